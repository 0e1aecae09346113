/*
 * Each action obtains an ifrmInvoice frame from newIFrame with false and calls showMe; the event
 * is unused.
 */
package ie.galrirel.action.threeway.file.filenew;

import ie.galrirel.PurchaseOrderUI.ifrmInvoice;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class InvoiceAction extends BaseAction 
{
	public void doAction(ActionEvent ev)
	{	
		ifrmInvoice.newIFrame(false).showMe();
	}		
	
}
