/*
 * Sales analysis grouped by line item, reusing IfrmSalesSummary's query.
 */
package ie.galrirel.PointOfHireUI;

public class IfrmSalesAnalysis extends IfrmSalesSummary
{
	private IfrmSalesAnalysis()
	{
		super("l.item");
	}

	public static IfrmSalesAnalysis newIFrame()
	{
		return new IfrmSalesAnalysis();
	}
}
