/*
 * Unpaid cash invoices limited to a From-To range of transaction dates.
 */
package ie.galrirel.accounts.salesUI;

public class IfrmExceptEnquiry extends UnpaidCashInvoicesIFrame
{
	public IfrmExceptEnquiry()
	{
		super("Cash Invoice Exceptions", " AND t.trans_date BETWEEN ? AND ?", "From,To");
	}
}
