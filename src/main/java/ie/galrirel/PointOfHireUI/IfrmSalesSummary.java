package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmSalesSummary extends BaseIFrame
{
	protected IfrmSalesSummary(String by)
	{
		super(by.equals("d.account") ? "Sales Summary" : "Sales Analysis");
		// COUNT(DISTINCT d.id) is needed because the join repeats each document once per line.
		add(new QueryPanel("SELECT " + by + ", COUNT(DISTINCT d.id), SUM(l.qty), SUM(l.amount) FROM document d JOIN document_line l ON l.document = d.id"
				+ " WHERE d.type = 'I' AND d.doc_date BETWEEN ? AND ? GROUP BY " + by + " ORDER BY " + by, "From,To", "Account or Item,Invoices,Quantity,Value").withTotals());
	}

	public static IfrmSalesSummary newIFrame()
	{
		return new IfrmSalesSummary("d.account");
	}
}
