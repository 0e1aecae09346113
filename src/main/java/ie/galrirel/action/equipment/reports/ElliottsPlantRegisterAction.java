/*
 * Shows an IfrmPlantEnquiryElliots from its newIFrame factory once BaseAction's license request
 * for this class succeeds.
 */
package ie.galrirel.action.equipment.reports;

import ie.galrirel.PointOfHireUI.IfrmPlantEnquiryElliots;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ElliottsPlantRegisterAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		IfrmPlantEnquiryElliots.newIFrame().showMe();
	}
}
