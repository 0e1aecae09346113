/*
 * Creates a fresh DlgWsNamedMeter dialog on every firing and shows it straight away; nothing from
 * the event is used.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.DlgWsNamedMeter;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class NamedMeterAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		DlgWsNamedMeter dlg= new DlgWsNamedMeter();
		dlg.showMe(false);
	}
}
