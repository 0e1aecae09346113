/*
 * Shows the payment-processing warning, then builds and shows a standard remittance frame; the
 * warning call always comes before the frame is created, as in the ad hoc action.
 */
package ie.galrirel.action.purchases.procedures.remittance;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.purchasesUI.ifrmRemittance;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class RemittanceAdviceRunAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
		Helper.msgBoxI(Helper.getMasterFrame(), "Please ensure payments are not being processed during the remittance run", "Warning");
		ifrmRemittance.newIFrame().showMe();
   }
}
