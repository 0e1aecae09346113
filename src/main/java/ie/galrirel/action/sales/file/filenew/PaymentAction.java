package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.accounts.sales.ProcessPaymentBatch;
import ie.galrirel.accounts.salesUI.ifrmCustomerPayment;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new payment frame.
 */
public class PaymentAction extends BaseAction {

	/**
	 * Display a new payment frame.
	 */
	public void doAction(ActionEvent e)	{
		
		// As with lodgements, only classes are passed, so no payment batch is created in this
		// method.
		Loader.load(ifrmCustomerPayment.class, ProcessPaymentBatch.class);
	}
}
