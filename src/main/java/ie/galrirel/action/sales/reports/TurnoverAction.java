/*
 * Opens the sales summary by handing ifrmSalesSummary.class to Loader.load each time the action is
 * performed.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.ifrmSalesSummary;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class TurnoverAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(ifrmSalesSummary.class);
	}
}
