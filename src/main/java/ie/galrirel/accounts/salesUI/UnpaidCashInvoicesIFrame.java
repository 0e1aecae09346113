/*
 * Lists cash customers' invoices still outstanding, oldest first, with totals.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class UnpaidCashInvoicesIFrame extends BaseIFrame
{
	public UnpaidCashInvoicesIFrame()
	{
		this("Unpaid Cash Invoices", "", "");
	}

	/**
	 * where is appended after the fixed conditions and labels names its parameters; both are empty
	 * for the plain list.
	 */
	protected UnpaidCashInvoicesIFrame(String title, String where, String labels)
	{
		super(title);
		add(new QueryPanel("SELECT t.customer, c.name, t.ref, t.trans_date, t.total, t.outstanding FROM sales_trans t JOIN customer c ON c.cod = t.customer"
				+ " WHERE c.cash = 'Y' AND t.type = 'INV' AND t.outstanding > 0" + where + " ORDER BY t.trans_date", labels, "Customer,Name,Reference,Date,Total,Outstanding").withTotals());
	}
}
