/*
 * Counts plant items and sums their net book value per status and depot. Items with status D are
 * included only when true is passed.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmPlantStatusEnquiry extends BaseIFrame
{
	private IfrmPlantStatusEnquiry(boolean includeDisposed)
	{
		super("Plant Status");
		add(new QueryPanel("SELECT status, depot, COUNT(*), SUM(nbv) FROM plant" + (includeDisposed ? "" : " WHERE status <> 'D'") + " GROUP BY status, depot ORDER BY status, depot",
				"", "Status,Depot,Items,Net Book Value").withTotals());
	}

	public static IfrmPlantStatusEnquiry newIFrame(boolean includeDisposed)
	{
		return new IfrmPlantStatusEnquiry(includeDisposed);
	}
}
