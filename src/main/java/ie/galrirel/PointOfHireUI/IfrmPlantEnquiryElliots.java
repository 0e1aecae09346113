/*
 * Summarises plant whose status is not D by equipment type: item count, cost, depreciation as cost
 * minus net book value, and net book value, with totals.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmPlantEnquiryElliots extends BaseIFrame
{
	private IfrmPlantEnquiryElliots()
	{
		super("Plant Register by Equipment Type");
		add(new QueryPanel("SELECT plant_desc, COUNT(*), SUM(cost), SUM(cost - nbv), SUM(nbv) FROM plant WHERE status <> 'D' GROUP BY plant_desc ORDER BY plant_desc", "",
				"Equipment Type,Items,Cost,Depreciation,Net Book Value").withTotals());
	}

	public static IfrmPlantEnquiryElliots newIFrame()
	{
		return new IfrmPlantEnquiryElliots();
	}
}
