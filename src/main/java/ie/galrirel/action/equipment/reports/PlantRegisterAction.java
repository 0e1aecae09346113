/*
 * Shows an IfrmPlantEnquiry from its newIFrame factory once BaseAction's license request succeeds.
 */
package ie.galrirel.action.equipment.reports;

import ie.galrirel.PointOfHireUI.IfrmPlantEnquiry;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PlantRegisterAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		IfrmPlantEnquiry.newIFrame().showMe();
	}
}
