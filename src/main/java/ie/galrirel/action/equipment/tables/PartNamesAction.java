/*
 * Creates a new DlgPartName dialog each time the action fires and shows it; the event is not read.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.DlgPartName;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PartNamesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		DlgPartName dlg = new DlgPartName();
		dlg.showMe(false);
	}
}
