/*
 * Each action obtains a jifRptStockReconciliation frame through newIFrame and calls showMe with
 * false, leaving the event argument unused.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.accounts.stock.jifRptStockReconciliation;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockReconciliationAction extends BaseAction{
    public void doAction(ActionEvent e) {
        jifRptStockReconciliation.newIFrame().showMe(false);
    }
}
