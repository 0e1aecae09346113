package ie.galrirel.action.purchases.view;

import ie.galrirel.accounts.salesUI.ifrmVatAnalysis;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * A button to display a purchase ledger vat summary. When initiated creates a new frame to display the Vat Summary.
 */
public class VatSummaryAction extends BaseAction {

	/**
	 * Display a new ifrmVatAnalysis frame.
	 */
	public void doAction(ActionEvent e) {
		// The VAT analysis frame comes from the sales UI package although this is a purchases
		// action.
		ifrmVatAnalysis.newIFrame().showMe();
	}
}
