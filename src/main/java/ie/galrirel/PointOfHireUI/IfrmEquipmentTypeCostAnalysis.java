/*
 * Totals cost, depreciation, invoice revenue and margin for each value of the plant column named
 * by by; plant_desc gives the per-type title.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmEquipmentTypeCostAnalysis extends BaseIFrame
{
	protected IfrmEquipmentTypeCostAnalysis(String by)
	{
		super(by.equals("plant_desc") ? "Equipment Type Cost Analysis" : "Single Item Cost Analysis");
		// Per-item subqueries keep depreciation and revenue from being multiplied by joins.
		// COALESCE counts items that have neither as 0.
		add(new QueryPanel("SELECT g, SUM(cost), SUM(dep), SUM(rev), SUM(rev - dep) FROM (SELECT p." + by + " g, p.cost, COALESCE((SELECT SUM(amount) FROM depreciation WHERE plant = p.cod), 0) dep,"
				+ " COALESCE((SELECT SUM(l.amount) FROM document_line l JOIN document d ON d.id = l.document WHERE d.type = 'I' AND l.item = p.cod), 0) rev FROM plant p)"
				+ " GROUP BY g ORDER BY g", "", "Type or Item,Cost,Depreciation,Revenue,Margin").withTotals());
	}

	public static IfrmEquipmentTypeCostAnalysis newIFrame()
	{
		return new IfrmEquipmentTypeCostAnalysis("plant_desc");
	}
}
