/*
 * Report of purchase order lines dated within a From–To range, in order and line order, with
 * totals.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmPOReport extends BaseIFrame
{
	private IfrmPOReport()
	{
		super("Purchase Orders");
		// The two ? bind the From and To prompts in turn, and BETWEEN includes both end dates.
		add(new QueryPanel("SELECT d.id, d.account, d.doc_date, l.item, l.description, l.qty, l.rate, l.amount FROM document d JOIN document_line l ON l.document = d.id"
				+ " WHERE d.type = 'P' AND d.doc_date BETWEEN ? AND ? ORDER BY d.id, l.id", "From,To", "Order,Supplier,Date,Item,Description,Quantity,Rate,Value").withTotals());
	}

	public static IfrmPOReport newIFrame()
	{
		return new IfrmPOReport();
	}
}
