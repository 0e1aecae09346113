/*
 * Menu action that creates a new equipment-type cost analysis frame and shows it with
 * showMe(false).
 */
package ie.galrirel.action.sop.view;

import ie.galrirel.PointOfHireUI.IfrmEquipmentTypeCostAnalysis;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class EquipmentTypeCostAnalysisAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		IfrmEquipmentTypeCostAnalysis.newIFrame().showMe(false);
	}
}
