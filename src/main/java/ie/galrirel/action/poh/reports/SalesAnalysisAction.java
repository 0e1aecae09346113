/*
 * Each time the action fires, shows a sales analysis frame obtained from its newIFrame factory.
 */
package ie.galrirel.action.poh.reports;

import ie.galrirel.PointOfHireUI.IfrmSalesAnalysis;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SalesAnalysisAction extends BaseAction
{

    public SalesAnalysisAction()
    {
    }

    public void doAction(ActionEvent e)
    {
        IfrmSalesAnalysis.newIFrame().showMe();
    }

}
