/*
 * Opens the unpaid cash invoices report by handing UnpaidCashInvoicesIFrame.class to Loader.load
 * each time the action is performed.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.UnpaidCashInvoicesIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class UnpaidCashInvoicesAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(UnpaidCashInvoicesIFrame.class);
	}
}
