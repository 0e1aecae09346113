/*
 * Opens the ImportCustomerSSIfrm frame by passing its class to Loader whenever the action fires.
 */
package ie.galrirel.action.sales.procedures;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class ImportCustomersAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(ie.galrirel.accounts.salesUI.ImportCustomerSSIfrm.class);
	}
}
