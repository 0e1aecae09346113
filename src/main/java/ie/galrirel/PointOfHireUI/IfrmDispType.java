/*
 * Internal frame editing the disposal_type table by code and description; IfrmDisposal checks
 * entered types against this table.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class IfrmDispType extends BaseIFrame
{
	public IfrmDispType()
	{
		super("Disposal Types");
		add(new ListEditor("disposal_type", "cod,description", "Code,Description"));
	}

	public static IfrmDispType newIFrame()
	{
		return new IfrmDispType();
	}
}
