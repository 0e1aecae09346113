/*
 * Each action obtains a jifRptStockMovement frame through newIFrame and calls showMe with false;
 * the event is ignored.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.accounts.stock.jifRptStockMovement;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockMovementsAction extends BaseAction{
    public void doAction(ActionEvent e) {
        jifRptStockMovement.newIFrame().showMe(false);
    }
}
