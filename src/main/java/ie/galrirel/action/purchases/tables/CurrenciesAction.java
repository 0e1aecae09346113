package ie.galrirel.action.purchases.tables;

import ie.galrirel.accounts.common.ifrmCurrencies;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * A button to display purchase ledger currencies. When initiated creates a new frame to list and edit currencies.
 */
public class CurrenciesAction extends BaseAction {

	/**
	 * Display a new ifrmCurrencies frame.
	 */
	public void doAction(ActionEvent e) {
		// Each click asks newIFrame for a frame and shows it; nothing here checks for one already
		// open.
		ifrmCurrencies.newIFrame().showMe(false);
	}
}
