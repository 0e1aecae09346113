/*
 * Report of each supplier's purchase orders with the value not yet received, with totals.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmReportCommitment extends BaseIFrame
{
	private ifrmReportCommitment()
	{
		super("Commitments");
		// For each order line, subtracts the quantities on goods inwards whose ref is the order id
		// for the same item, then values the rest at the order rate. For example, 10 ordered and 6
		// received at 2.50 gives 10.00.
		add(new QueryPanel("SELECT d.account, d.id, CAST(SUM((l.qty - COALESCE((SELECT SUM(r.qty) FROM document g JOIN document_line r ON r.document = g.id WHERE g.type = 'G'"
				+ " AND g.ref = CAST(d.id AS VARCHAR) AND r.item = l.item), 0)) * l.rate) AS DECIMAL(14,2)) FROM document d JOIN document_line l ON l.document = d.id WHERE d.type = 'P'"
				+ " GROUP BY d.account, d.id ORDER BY d.account, d.id", "", "Supplier,Order,Not Received").withTotals());
	}

	public static ifrmReportCommitment newIFrame()
	{
		return new ifrmReportCommitment();
	}
}
