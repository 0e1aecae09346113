/*
 * Logs at FINE level, then starts a LoadContactable job for a newly constructed Customer, passing
 * null as its second argument and "Customer contacts" as the title.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.LoadContactable;
import ie.galrirel.accounts.sales.Customer;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;
import java.util.logging.Level;

public class CustomerContactsAction extends BaseAction {

	public void doAction(ActionEvent event) {
		Helper.log(Level.FINE, "loading ContactsIFrame");
		Customer customer = new Customer();
		new LoadContactable(customer, null, "Customer contacts").start();
	}
}
