/*
 * Shows a new dlgAboutJPoint dialog on each firing through its no-argument showMe; the event is
 * unused.
 */
package ie.galrirel.action.help;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.dlgAboutJPoint;

import java.awt.event.ActionEvent;

public class AboutAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		new dlgAboutJPoint().showMe();
	}
}
