/*
 * Builds the nominal breakdown frame and shows it with showMe(false) straight from doAction.
 */
package ie.galrirel.action.purchases.reports;

import ie.galrirel.accounts.purchasesUI.ifrmNominalBreakdown;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class NominalListAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      ifrmNominalBreakdown.newIFrame().showMe(false);
   }
}
