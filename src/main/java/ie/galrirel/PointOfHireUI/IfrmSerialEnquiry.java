/*
 * Finds plant items whose serial contains the entered text anywhere; items with no serial never
 * match.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmSerialEnquiry extends BaseIFrame
{
	private IfrmSerialEnquiry()
	{
		super("Serial Number Enquiry");
		add(new QueryPanel("SELECT cod, serial, plant_desc, status, depot FROM plant WHERE serial LIKE '%' || ? || '%' ORDER BY serial", "Part of the serial number",
				"Item,Serial,Equipment Type,Status,Depot"));
	}

	public static IfrmSerialEnquiry newIFrame()
	{
		return new IfrmSerialEnquiry();
	}
}
