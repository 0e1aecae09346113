/*
 * Passes the ifrmPrintNominalTransactions class to Loader.load whenever the action fires; the
 * ActionEvent is not used.
 */
package ie.galrirel.action.nominal.reports;

import ie.galrirel.accounts.nominalUI.ifrmPrintNominalTransactions;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class NominalDetailsAction  extends BaseAction {

	public void doAction(ActionEvent e) {
		Loader.load(ifrmPrintNominalTransactions.class);	
	}

}
