/*
 * Opens the turnover report by handing TurnoverIFrame.class to Loader.load each time the action is
 * performed.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.TurnoverIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class TurnoverReportAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(TurnoverIFrame.class);
	}
}
