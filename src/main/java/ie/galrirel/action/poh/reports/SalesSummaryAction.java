/*
 * Each time the action fires, shows a sales summary frame obtained from its newIFrame factory.
 */
package ie.galrirel.action.poh.reports;

import ie.galrirel.PointOfHireUI.IfrmSalesSummary;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SalesSummaryAction extends BaseAction
{

    public SalesSummaryAction()
    {
    }

    public void doAction( ActionEvent e )
    {
        IfrmSalesSummary.newIFrame().showMe();
    }

}
