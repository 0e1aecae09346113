/*
 * Payment batch for ledger P, built with source PAY, the NL.BANK setting and the title Payments.
 */
package ie.galrirel.accounts.purchases;

import ie.galrirel.accounts.sales.ProcessPaymentBatch;

public class ProcessPurchasePaymentBatch extends ProcessPaymentBatch
{
	public ProcessPurchasePaymentBatch()
	{
		super("P", "PAY", "NL.BANK", "Payments");
	}
}
