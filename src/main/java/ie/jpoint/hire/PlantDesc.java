package ie.jpoint.hire;

import ie.galrirel.JData.Helper;

public class PlantDesc
{
	/** How many equipment types there are of the type, H hire or S sale. */
	public static int getPlantCount(String type)
	{
		return ((Number) Helper.queryValue("SELECT COUNT(*) FROM plant_desc WHERE type = ?", type)).intValue();
	}
}
