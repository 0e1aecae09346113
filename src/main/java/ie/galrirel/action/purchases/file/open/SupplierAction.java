/*
 * Opens the supplier view frame by passing only its class to Loader each time the action fires.
 */
package ie.galrirel.action.purchases.file.open;

import ie.galrirel.accounts.purchasesUI.ifrmSupplierView;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class SupplierAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
     Loader.load(ifrmSupplierView.class);
   }
}
