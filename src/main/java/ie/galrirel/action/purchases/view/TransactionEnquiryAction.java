package ie.galrirel.action.purchases.view;

import ie.galrirel.accounts.purchasesUI.ifrmTransactionEnquiry;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * A button to display a purchase ledger transaction enquiry. When initiated creates a new frame to display an enquiry.
 */
public class TransactionEnquiryAction extends BaseAction {

	/**
	 * Display a new ifrmTransactionEnquiry frame.
	 */
	public void doAction(ActionEvent e) {
		// The enquiry frame is opened through Loader by class rather than through a newIFrame
		// factory.
		Loader.load(ifrmTransactionEnquiry.class);
	}
}
