/*
 * Each action constructs a new DlgRPTNonMovingStock and calls showMe, so every trigger creates a
 * separate instance.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.accounts.stock.DlgRPTNonMovingStock;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class NonMovingStockAction extends BaseAction{
    public void doAction(ActionEvent e) {
        new DlgRPTNonMovingStock().showMe(); 
    }
}
