/*
 * The ifrmAuditTrail listing, narrowed to INV transactions with nothing outstanding.
 */
package ie.galrirel.accounts.salesUI;

public class ifrmPaidInvoicesReport extends ifrmAuditTrail
{
	public ifrmPaidInvoicesReport()
	{
		super("Paid Invoices", " AND type = 'INV' AND outstanding = 0");
	}
}
