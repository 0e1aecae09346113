/*
 * Opens the asset register internal frame, obtained from its newIFrame factory, and shows it each
 * time the action fires; the event is ignored.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.IfrmAssetRegisters;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class AssetRegisterAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		IfrmAssetRegisters frm = IfrmAssetRegisters.newIFrame();
		frm.showMe(false);
	}
}
