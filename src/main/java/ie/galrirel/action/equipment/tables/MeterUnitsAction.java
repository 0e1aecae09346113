/*
 * Creates a fresh DlgWsMeterUnits dialog on every firing and shows it straight away; nothing from
 * the event is used.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.DlgWsMeterUnits;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class MeterUnitsAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		 DlgWsMeterUnits dlg = new DlgWsMeterUnits();
		 dlg.showMe(false);
	}
}
