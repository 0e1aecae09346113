/*
 * Lists type D documents dated within a range, with their summed line amounts and whether their
 * status is I, plus column totals.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmDeliveryDocketAnalysis extends BaseIFrame
{
	private IfrmDeliveryDocketAnalysis()
	{
		super("Delivery Dockets");
		// The left join keeps dockets that have no lines; their value is then null.
		add(new QueryPanel("SELECT d.id, d.account, d.doc_date, d.ref, SUM(l.amount), d.status = 'I' FROM document d LEFT JOIN document_line l ON l.document = d.id"
				+ " WHERE d.type = 'D' AND d.doc_date BETWEEN ? AND ? GROUP BY d.id, d.account, d.doc_date, d.ref, d.status ORDER BY d.id", "From,To", "Docket,Account,Date,Reference,Value,Invoiced")
				.withTotals());
	}

	public static IfrmDeliveryDocketAnalysis newIFrame()
	{
		return new IfrmDeliveryDocketAnalysis();
	}
}
