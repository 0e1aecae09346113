/*
 * Passes the ifrmBankReconciliation class to Loader.load whenever the action fires; the
 * ActionEvent argument is never read.
 */
package ie.galrirel.action.nominal.procedures;

import ie.galrirel.accounts.nominalUI.ifrmBankReconciliation;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class BankReconciliationAction extends BaseAction {

	public void doAction(ActionEvent e) {
		Loader.load(ifrmBankReconciliation.class);	
	} 

}
