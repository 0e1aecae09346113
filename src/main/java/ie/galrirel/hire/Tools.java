package ie.galrirel.hire;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.PleaseWait;

/**
 * Gives each equipment type of a type (H hire, S sale) without a product a non-stock product of
 * its own code and description, and links it.
 */
public class Tools
{
	public static void mapPlantDescriptions(String type, PleaseWait progress)
	{
		for (Object[] desc : Helper.query("SELECT cod, description FROM plant_desc WHERE type = ? AND product IS NULL ORDER BY cod", type))
		{
			Helper.update("MERGE INTO product (cod, description, type) KEY (cod) VALUES (?, ?, 'N')", desc[0], desc[1]);
			Helper.update("UPDATE plant_desc SET product = cod WHERE cod = ?", desc[0]);
			progress.step();
		}
	}
}
