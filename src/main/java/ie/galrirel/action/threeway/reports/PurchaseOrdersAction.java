/*
 * Each time the action fires, it calls showMe on the frame returned by IfrmPOReport.newIFrame.
 */
package ie.galrirel.action.threeway.reports;

import ie.galrirel.PurchaseOrderUI.IfrmPOReport;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PurchaseOrdersAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		IfrmPOReport.newIFrame().showMe();		
	}

}
