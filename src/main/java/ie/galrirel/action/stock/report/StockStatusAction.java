/*
 * Each action obtains a jifRptStockStatus frame through newIFrame and calls showMe with false; the
 * event is not read.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.accounts.stock.jifRptStockStatus;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockStatusAction extends BaseAction {
    public void doAction(ActionEvent e) {
        jifRptStockStatus.newIFrame().showMe(false);
    }
}
