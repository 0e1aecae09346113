/*
 * Lists sales allocations, each from a credit to the debit it settled, by credit date range, in
 * allocation id order.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmAllocationsReport extends BaseIFrame
{
	public ifrmAllocationsReport()
	{
		super("Sales Allocations");
		add(new QueryPanel("SELECT p.customer, p.ref, p.trans_date, i.ref, a.amount FROM allocation a JOIN sales_trans p ON p.id = a.from_trans JOIN sales_trans i ON i.id = a.to_trans"
				+ " WHERE a.ledger = 'S' AND p.trans_date BETWEEN ? AND ? ORDER BY a.id", "From,To", "Customer,Payment,Date,Invoice,Amount").withTotals());
	}
}
