/*
 * Internal frame editing asset registers, each with a code, description and annual depreciation
 * percentage.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class IfrmAssetRegisters extends BaseIFrame
{
	public IfrmAssetRegisters()
	{
		super("Asset Registers");
		add(new ListEditor("asset_register", "cod,description,rate", "Code,Description,Annual Depreciation %"));
	}

	public static IfrmAssetRegisters newIFrame()
	{
		return new IfrmAssetRegisters();
	}
}
