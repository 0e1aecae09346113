/*
 * Opens the sales control report by handing ifrmSalesControl.class to Loader.load each time the
 * action is performed.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.ifrmSalesControl;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class ControlAccountAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(ifrmSalesControl.class);
}
}
