/*
 * Lists sales transactions dated From-To in id order, with totals; a subclass adds its conditions
 * starting with AND.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmAuditTrail extends BaseIFrame
{
	public ifrmAuditTrail()
	{
		this("Sales Audit Trail", "");
	}

	protected ifrmAuditTrail(String title, String where)
	{
		super(title);
		add(new QueryPanel("SELECT id, customer, type, ref, trans_date, period, goods, vat, total, outstanding FROM sales_trans WHERE trans_date BETWEEN ? AND ?" + where
				+ " ORDER BY id", "From,To", "No,Customer,Type,Reference,Date,Period,Goods,VAT,Total,Outstanding").withTotals());
	}
}
