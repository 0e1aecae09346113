/*
 * Lists one account's transactions on a ledger, with P as the default and S passed by a subclass.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmTransactionEnquiry extends BaseIFrame
{
	public ifrmTransactionEnquiry()
	{
		this("P");
	}

	protected ifrmTransactionEnquiry(String ledger)
	{
		super("Transaction Enquiry");
		// The window SUM runs after the WHERE filter and in the same order as the rows, so Balance
		// is the account's running total after each row. The single "Account" parameter fills the
		// owner code.
		add(new QueryPanel("SELECT id, type, ref, trans_date, period, total, outstanding, SUM(total) OVER (ORDER BY trans_date, id) FROM " + SalesLedger.table(ledger)
				+ " WHERE " + SalesLedger.owner(ledger) + " = ? ORDER BY trans_date, id", "Account", "No,Type,Reference,Date,Period,Total,Outstanding,Balance"));
	}
}
