/*
 * Opens the recurring invoice list by handing ifrmRecurringList.class to Loader.load each time the
 * action is performed.
 */
package ie.galrirel.action.sales.procedures;

import ie.galrirel.accounts.salesUI.ifrmRecurringList;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class RecurringInvoicesAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(ifrmRecurringList.class);
	}
}
