package ie.galrirel.action.sales.view;

import ie.galrirel.accounts.salesUI.DlgSalesParameters;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ParametersAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		// A new parameters dialog is constructed on every invocation.
		new DlgSalesParameters().showMe();
	}
}
