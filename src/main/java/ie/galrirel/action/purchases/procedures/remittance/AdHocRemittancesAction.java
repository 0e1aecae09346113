/*
 * Opens the ad hoc remittance frame, or tells the user there is nothing to remit; the payment
 * warning always comes before the frame is shown.
 */
package ie.galrirel.action.purchases.procedures.remittance;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.purchasesUI.ifrmRemittance;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class AdHocRemittancesAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
   	  ifrmRemittance ifrm = ifrmRemittance.newAdHocIFrame();
	  // A null frame from newAdHocIFrame is taken to mean there are no ad hoc transactions.
	  if( ifrm == null )
	  {
		Helper.msgBoxI(Helper.getMasterFrame(), "There are currently no Ad Hoc Transactions", "No Transactions");
	  }
	  else
	  {
		Helper.msgBoxI(Helper.getMasterFrame(), "Please ensure payments are not being processed during the remittance run", "Warning");
	  	
       	ifrm.showMe(false); 	
	  }
   }
}
