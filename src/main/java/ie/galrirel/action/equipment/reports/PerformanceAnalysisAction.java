/*
 * Shows an IfrmPerformanceAnalysisEnquiry created by its newIFrame factory after BaseAction's
 * license request for this class succeeds.
 */
package ie.galrirel.action.equipment.reports;

import ie.galrirel.PointOfHireUI.IfrmPerformanceAnalysisEnquiry;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PerformanceAnalysisAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		IfrmPerformanceAnalysisEnquiry.newIFrame().showMe();
	}
}
