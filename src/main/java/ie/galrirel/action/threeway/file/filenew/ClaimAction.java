/*
 * Each action starts a new Load worker: construct creates an ifrmCreditClaim around a fresh
 * ProcessCreditClaim and stores it in the worker's field, and finished shows that frame.
 */
package ie.galrirel.action.threeway.file.filenew;

import ie.galrirel.PurchaseOrder.ProcessCreditClaim;
import ie.galrirel.PurchaseOrderUI.ifrmCreditClaim;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class ClaimAction extends BaseAction 
{

	public void doAction(ActionEvent ev)
	{
		Load worker = new Load();
		worker.start();
	}
	
	public class Load extends SwingWorker
	{
		ifrmCreditClaim ifrm = null;
		
		public Object construct()
		{
			ifrm = ifrmCreditClaim.newIFrame(new ProcessCreditClaim());
			return null;

		}
		
		public void finished()
		{	
			// Skips showing when construct did not store a frame.
			if(ifrm != null)
				ifrm.showMe();

		}
	}

}
