/*
 * Opens the allocations report by handing ifrmAllocationsReport.class to Loader.load each time the
 * action is performed.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.ifrmAllocationsReport;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class AllocationsAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(ifrmAllocationsReport.class);
	}
}
