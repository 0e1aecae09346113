/*
 * Plant register of every item whose status is not D, ordered by asset register. Depreciation to
 * date is shown as cost minus net book value, with column totals.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmPlantEnquiry extends BaseIFrame
{
	private IfrmPlantEnquiry()
	{
		super("Plant Register");
		add(new QueryPanel("SELECT asset_register, cod, plant_desc, purchase_date, cost, cost - nbv, nbv FROM plant WHERE status <> 'D' ORDER BY asset_register, cod", "",
				"Asset Register,Item,Equipment Type,Purchased,Cost,Depreciation,Net Book Value").withTotals());
	}

	public static IfrmPlantEnquiry newIFrame()
	{
		return new IfrmPlantEnquiry();
	}
}
