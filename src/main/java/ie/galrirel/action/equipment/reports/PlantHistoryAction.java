/*
 * Shows an IfrmPlantHistoryEnquiry from newIFrame, calling showMe(false), after BaseAction's
 * license request succeeds.
 */
package ie.galrirel.action.equipment.reports;

import ie.galrirel.PointOfHireUI.IfrmPlantHistoryEnquiry;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PlantHistoryAction extends BaseAction
{	
	public void doAction(ActionEvent e)
	{
		IfrmPlantHistoryEnquiry.newIFrame().showMe(false);
	}
}
