/*
 * Opens the supplier payment frame through Loader, passing the frame class and the payment batch
 * process class but no instance, unlike JournalAction.
 */
package ie.galrirel.action.purchases.file.filenew;

import ie.galrirel.accounts.purchases.ProcessPurchasePaymentBatch;
import ie.galrirel.accounts.purchasesUI.ifrmSupplierPayment;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class PaymentAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
   	  Loader.load(
   	  		ifrmSupplierPayment.class,
			ProcessPurchasePaymentBatch.class
			);
   }
}
