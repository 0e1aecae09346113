/*
 * Builds and shows the end-of-period dialog directly in doAction, without a worker.
 */
package ie.galrirel.action.purchases.procedures;

import ie.galrirel.accounts.purchasesUI.dlgEndOfPeriod;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PeriodEndAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
	   new dlgEndOfPeriod().showMe();
   }
}
