/*
 * Builds the purchase ledger list frame and shows it with showMe(false), the same call the nominal
 * breakdown report uses.
 */
package ie.galrirel.action.purchases.reports;

import ie.galrirel.accounts.purchasesUI.ifrmPurchaseLedgerList;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class LedgerListingAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      ifrmPurchaseLedgerList.newIFrame().showMe(false);
   }
}
