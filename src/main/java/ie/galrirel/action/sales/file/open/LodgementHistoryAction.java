/*
 * Opens the lodgement history frame by handing ifrmLodgementHistory.class to Loader.load each time
 * the action is performed.
 */
package ie.galrirel.action.sales.file.open;

import ie.galrirel.accounts.salesUI.ifrmLodgementHistory;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class LodgementHistoryAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(ifrmLodgementHistory.class);
	}
}
