/*
 * Creates a DlgNewPlant and shows it with showMe(false) each time the action fires, after
 * licensing.
 */
package ie.galrirel.action.equipment.file.filenew;

import ie.galrirel.PointOfHireUI.DlgNewPlant;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ItemAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		DlgNewPlant thisFrame = new DlgNewPlant();
		thisFrame.showMe(false);
	}
}
