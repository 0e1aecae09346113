/*
 * Opens the exclusions window with "purchase_trans" whenever the action fires.
 */
package ie.galrirel.action.purchases.procedures.remittance;

import ie.galrirel.accounts.purchasesUI.ifrmExclusions;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExcludedInvoicesAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      // Only this argument differs from the supplier exclusions action.
      new ifrmExclusions("purchase_trans").showMe();
   }
}
