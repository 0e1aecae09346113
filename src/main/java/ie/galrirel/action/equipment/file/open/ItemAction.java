/*
 * Creates a DlgViewSingle and shows it with showMe(false) after BaseAction's license request for
 * this class succeeds.
 */
package ie.galrirel.action.equipment.file.open;

import ie.galrirel.PointOfHireUI.DlgViewSingle;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ItemAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		DlgViewSingle thisFrame = new DlgViewSingle();
		thisFrame.showMe(false);
	}
}
