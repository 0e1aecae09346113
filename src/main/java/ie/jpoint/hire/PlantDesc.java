/*
 * Counts plant descriptions of one type with a single COUNT query.
 */
package ie.jpoint.hire;

import ie.galrirel.JData.Helper;

public class PlantDesc
{
	public static int getPlantCount(String type)
	{
		return ((Number) Helper.queryValue("SELECT COUNT(*) FROM plant_desc WHERE type = ?", type)).intValue();
	}
}
