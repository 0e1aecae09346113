/*
 * Each action obtains a jifEnquiryStockMovement frame through newIFrame and calls showMe with
 * false, ignoring the event.
 */
package ie.galrirel.action.stock.view;

import ie.galrirel.accounts.stock.jifEnquiryStockMovement;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockMovementAction extends BaseAction {
    public void doAction(ActionEvent e) {
        jifEnquiryStockMovement.newIFrame().showMe(false);
    }
}
