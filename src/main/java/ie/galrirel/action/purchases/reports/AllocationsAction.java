/*
 * Builds the purchase allocations list frame and shows it with the no-argument showMe, unlike the
 * listing reports that pass false.
 */
package ie.galrirel.action.purchases.reports;

import ie.galrirel.accounts.purchasesUI.ifrmPurchaseAllocationsList;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class AllocationsAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      ifrmPurchaseAllocationsList.newIFrame().showMe();
   }
}
