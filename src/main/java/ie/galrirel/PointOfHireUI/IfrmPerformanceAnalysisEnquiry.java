/*
 * Shows each item's invoice revenue within a date range against its cost.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmPerformanceAnalysisEnquiry extends BaseIFrame
{
	private IfrmPerformanceAnalysisEnquiry()
	{
		super("Performance Analysis");
		// NULLIF turns a zero cost into a null percentage instead of a division error. Revenue 250
		// on cost 1000 gives 25.0. Items with no invoices in the range are left out.
		add(new QueryPanel("SELECT p.cod, SUM(l.amount), p.cost, CAST(100 * SUM(l.amount) / NULLIF(p.cost, 0) AS DECIMAL(8,1)) FROM plant p JOIN document_line l ON l.item = p.cod"
				+ " JOIN document d ON d.id = l.document WHERE d.type = 'I' AND d.doc_date BETWEEN ? AND ? GROUP BY p.cod, p.cost ORDER BY p.cod", "From,To", "Item,Revenue,Cost,Revenue % of Cost"));
	}

	public static IfrmPerformanceAnalysisEnquiry newIFrame()
	{
		return new IfrmPerformanceAnalysisEnquiry();
	}
}
