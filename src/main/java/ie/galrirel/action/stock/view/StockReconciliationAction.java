/*
 * Each action obtains a jifEnquiryStockReconciliation frame through newIFrame and calls showMe
 * with false; the event argument is not read.
 */
package ie.galrirel.action.stock.view;

import ie.galrirel.accounts.stock.jifEnquiryStockReconciliation;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockReconciliationAction  extends BaseAction {
    public void doAction(ActionEvent e) {
        jifEnquiryStockReconciliation.newIFrame().showMe(false);
    }
}
