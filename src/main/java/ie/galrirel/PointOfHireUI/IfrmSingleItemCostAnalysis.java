/*
 * Cost analysis grouped by item code, so each item forms its own row.
 */
package ie.galrirel.PointOfHireUI;

public class IfrmSingleItemCostAnalysis extends IfrmEquipmentTypeCostAnalysis
{
	private IfrmSingleItemCostAnalysis()
	{
		super("cod");
	}

	public static IfrmSingleItemCostAnalysis newIFrame()
	{
		return new IfrmSingleItemCostAnalysis();
	}
}
