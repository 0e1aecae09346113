package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.Customer;
import ie.galrirel.accounts.salesUI.ifrmCustomerEditor;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new customer frame.
 */
public class CustomerAction extends BaseAction {

	/**
	 * Display a new customer frame for the user to create a new customer.
	 */
	public void doAction(ActionEvent e)	{
		// Each click starts its own Load and so edits a separate blank Customer.
		new Load().start();
	}
	
	/**
	 * Load the resources to create a new customer frame
	 */
	public class Load extends SwingWorker	{
	
		private ifrmCustomerEditor newCustomer;
		
		@Override
		public Object construct() {
			Customer customer = new Customer();
			// The editor is tied to the depot the operator logged in to.
			newCustomer = new ifrmCustomerEditor(customer, SystemInfo.DEPOT_LOGGED_IN);
			return null;
		}

		public void finished() {	
			// Null means construct did not complete, so nothing is shown.
			if ( newCustomer != null )	{
				// Unlike the document editors, this frame is shown on the desktop passed in.
				newCustomer.showMe(HelperSwing.getDesktop());
			}
		}
	}
}
