/*
 * Opens the ifrmSelectCreditClaim frame in two steps: doAction starts a Load worker, whose
 * construct stores the frame in a field that finished shows only if the field is not null.
 */
package ie.galrirel.action.threeway.file.open;

import ie.galrirel.PurchaseOrderUI.ifrmSelectCreditClaim;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class ClaimAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	public class Load extends SwingWorker
	{
		ifrmSelectCreditClaim ifrm = null;
		
		public Object construct()
		{
			ifrm = ifrmSelectCreditClaim.newIFrame();	
			return null;
		}
		
		public void finished()
		{
			if(ifrm != null)
			{
				ifrm.showMe();	
			}
		}
		
	}

}
