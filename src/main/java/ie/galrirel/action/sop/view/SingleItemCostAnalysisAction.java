/*
 * Menu action that creates a new single-item cost analysis frame and shows it with showMe(false).
 */
package ie.galrirel.action.sop.view;

import ie.galrirel.PointOfHireUI.IfrmSingleItemCostAnalysis;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SingleItemCostAnalysisAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		IfrmSingleItemCostAnalysis.newIFrame().showMe(false);
	}
}
