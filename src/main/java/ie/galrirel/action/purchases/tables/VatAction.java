package ie.galrirel.action.purchases.tables;

import ie.galrirel.accounts.common.ifrmVat;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * A button to display purchase ledger vat rates. When initiated creates a new frame to list and edit vat rates.
 */
public class VatAction extends BaseAction {

	/**
	 * Display a new ifrmVat frame.
	 */
	public void doAction(ActionEvent e) {
		// Same pattern as the currencies action: a frame from newIFrame, shown with false.
		ifrmVat.newIFrame().showMe(false);
	}
}
