package ie.galrirel.accounts.purchases;

import ie.galrirel.accounts.sales.ProcessPaymentBatch;

/**
 * A batch of payments to suppliers.
 */
public class ProcessPurchasePaymentBatch extends ProcessPaymentBatch
{
	public ProcessPurchasePaymentBatch()
	{
		super("P");
	}
}
