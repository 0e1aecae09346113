package ie.galrirel.action.purchases.view;

import ie.galrirel.accounts.purchasesUI.ifrmPurchasesAging;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * A button to display a purchase ledger aging. When initiated creates a new frame to display the ageing.
 */
public class SupplierAgingAction extends BaseAction {

	/**
	 * Display a new ifrmPurchasesAging frame.
	 */
	public void doAction(ActionEvent e) {
		// This frame uses the no-argument showMe, unlike the false passed by the tables actions.
		ifrmPurchasesAging.newIFrame().showMe();
	}
}
