/*
 * Supplier payment entry: reuses the customer payment grid and save flow, driven by the purchase
 * payment batch passed in.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.purchases.ProcessPurchasePaymentBatch;
import ie.galrirel.accounts.salesUI.ifrmCustomerPayment;

public class ifrmSupplierPayment extends ifrmCustomerPayment
{
	public ifrmSupplierPayment(ProcessPurchasePaymentBatch process)
	{
		super(process);
	}
}
