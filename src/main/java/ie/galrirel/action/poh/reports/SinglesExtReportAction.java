/*
 * Each time the action fires, shows a singles ext report frame obtained from its newIFrame
 * factory.
 */
package ie.galrirel.action.poh.reports;

import ie.galrirel.PointOfHireUI.IfrmSinglesExtReport;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SinglesExtReportAction extends BaseAction
{

    public SinglesExtReportAction()
    {
    }

    public void doAction( ActionEvent e )
    {
        IfrmSinglesExtReport.newIFrame().showMe();
    }

}
