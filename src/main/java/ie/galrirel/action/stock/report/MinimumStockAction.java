/*
 * Each action constructs a fresh DlgRPTMinimumStock and calls showMe on it; the event is unused.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.accounts.stock.DlgRPTMinimumStock;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class MinimumStockAction extends BaseAction{
    public void doAction(ActionEvent ev) {
        new DlgRPTMinimumStock().showMe();
    }
}
