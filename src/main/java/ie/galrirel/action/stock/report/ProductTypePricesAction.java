/*
 * Each action constructs a new DlgRPTPrices and calls showMe; the event argument is not read.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.accounts.stock.DlgRPTPrices;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ProductTypePricesAction extends BaseAction{
	public void doAction(ActionEvent e) {
		new DlgRPTPrices().showMe();
	}
}
