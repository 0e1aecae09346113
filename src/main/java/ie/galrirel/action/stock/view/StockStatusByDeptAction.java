/*
 * Each action obtains a jifEnquiryStockStatusDept frame through newIFrame and calls showMe with
 * false, leaving the event unused.
 */
package ie.galrirel.action.stock.view;

import ie.galrirel.accounts.stock.jifEnquiryStockStatusDept;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockStatusByDeptAction extends BaseAction {
    public void doAction(ActionEvent e) {
        jifEnquiryStockStatusDept.newIFrame().showMe(false);
    }
}
