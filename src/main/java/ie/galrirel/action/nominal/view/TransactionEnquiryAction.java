/*
 * Passes the IfrmNominalEnquiry class to Loader.load whenever the action fires; the event is
 * ignored.
 */
package ie.galrirel.action.nominal.view;

import ie.galrirel.accounts.nominalUI.IfrmNominalEnquiry;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class TransactionEnquiryAction extends BaseAction {
	
	/**
	 * Only calls the BaseAction constructor.
	 */
	public TransactionEnquiryAction() {
		super();
	}

	public void doAction( ActionEvent evt) {
		Loader.load(IfrmNominalEnquiry.class);
	}
}
