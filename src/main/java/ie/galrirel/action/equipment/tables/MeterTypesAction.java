/*
 * Creates a fresh DlgWsMeterTypes dialog on every firing and shows it straight away; nothing from
 * the event is used.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.DlgWsMeterTypes;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class MeterTypesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		DlgWsMeterTypes dlg = new DlgWsMeterTypes();
		dlg.showMe(false);
	}
}
