/*
 * Each time the action fires, it calls showMe on the frame returned by ifrmReportGRNI.newIFrame.
 */
package ie.galrirel.action.threeway.reports;

import ie.galrirel.PurchaseOrderUI.ifrmReportGRNI;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class GoodsRecceivedNotInvoicedAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		ifrmReportGRNI.newIFrame().showMe();		
	}

}
