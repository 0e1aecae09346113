/*
 * Menu action that creates a new delivery-docket analysis frame and shows it with showMe(false).
 */
package ie.galrirel.action.sop.view;

import ie.galrirel.PointOfHireUI.IfrmDeliveryDocketAnalysis;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class DocketsAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		IfrmDeliveryDocketAnalysis.newIFrame().showMe(false);
	}
}
