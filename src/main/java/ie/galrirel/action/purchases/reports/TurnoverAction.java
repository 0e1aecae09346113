/*
 * Opens the purchase turnover window when the action fires.
 */
package ie.galrirel.action.purchases.reports;

import ie.galrirel.accounts.purchasesUI.ifrmPurchaseTurnover;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class TurnoverAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
		// Gets the window from its static newIFrame factory instead of a constructor, then shows
		// it with a false flag.
		ifrmPurchaseTurnover.newIFrame().showMe(false);
   }
}
