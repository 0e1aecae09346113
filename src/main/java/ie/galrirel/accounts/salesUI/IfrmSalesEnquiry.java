/*
 * Transaction enquiry over the sales ledger, one customer at a time.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.accounts.purchasesUI.ifrmTransactionEnquiry;

public class IfrmSalesEnquiry extends ifrmTransactionEnquiry
{
	public IfrmSalesEnquiry()
	{
		super("S");
	}
}
