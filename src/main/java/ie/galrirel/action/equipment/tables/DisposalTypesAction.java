/*
 * Gets a disposal type internal frame from its newIFrame factory and shows it at once; the event
 * goes unused.
 */
package ie.galrirel.action.equipment.tables;

import ie.galrirel.PointOfHireUI.IfrmDispType;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class DisposalTypesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		IfrmDispType.newIFrame().showMe(false);
	}
}
