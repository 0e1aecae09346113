/*
 * Report of documents of one type whose status is not I, summed per document and ordered by
 * supplier, with totals.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmReportGRNI extends BaseIFrame
{
	private ifrmReportGRNI()
	{
		this("G", "Goods Received Not Invoiced", "Supplier,Goods Inward,Order,Date,Value");
	}

	/**
	 * Subclasses pass another document type and other headings to reuse the same query.
	 */
	protected ifrmReportGRNI(String type, String title, String headings)
	{
		super(title);
		// The prompt list is empty and fixed(type) is given the document type for the single ?.
		add(new QueryPanel("SELECT d.account, d.id, d.ref, d.doc_date, SUM(l.amount) FROM document d JOIN document_line l ON l.document = d.id WHERE d.type = ? AND d.status <> 'I'"
				+ " GROUP BY d.account, d.id, d.ref, d.doc_date ORDER BY d.account, d.id", "", headings).fixed(type).withTotals());
	}

	public static ifrmReportGRNI newIFrame()
	{
		return new ifrmReportGRNI();
	}
}
