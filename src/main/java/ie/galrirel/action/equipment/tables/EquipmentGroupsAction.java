/*
 * Builds a new DlgHireDeptManager dialog and shows it each time this action fires; nothing is read
 * from the event.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.DlgHireDeptManager;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class EquipmentGroupsAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		DlgHireDeptManager dlg = new DlgHireDeptManager();
		dlg.showMe(false);
	}
}
