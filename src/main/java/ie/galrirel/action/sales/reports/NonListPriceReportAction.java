/*
 * Opens the non-list-price sales report by handing ifrmNonListPriceSalesReport.class to
 * Loader.load each time the action is performed.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.ifrmNonListPriceSalesReport;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class NonListPriceReportAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(ifrmNonListPriceSalesReport.class);
	}
}
