/*
 * Responds to the action by constructing a new dlgEndOfStockPeriod and calling showMe, without
 * reading the event's contents.
 */
package ie.galrirel.action.stock.procedures;

import ie.galrirel.accounts.stock.dlgEndOfStockPeriod;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class EndOfPeriodAction extends BaseAction {
	@Override
	public void doAction(final ActionEvent e) {
		new dlgEndOfStockPeriod().showMe();
	}
}
