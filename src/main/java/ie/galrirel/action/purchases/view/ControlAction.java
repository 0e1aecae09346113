package ie.galrirel.action.purchases.view;

import ie.galrirel.accounts.purchasesUI.ifrmPurchaseControl;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * A button to display purchase ledger control account. When initiated creates a new frame to display Control
 * Account summary.
 */
public class ControlAction extends BaseAction {

	/**
	 * Display a new ifrmPurchaseControl frame.
	 */
	public void doAction(ActionEvent e) {
		// The control account frame is shown with the same false argument as the tables actions.
		ifrmPurchaseControl.newIFrame().showMe(false);
	}
}
