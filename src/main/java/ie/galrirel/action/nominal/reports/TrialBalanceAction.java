/*
 * Passes the ifrmTrialBalance class to Loader.load whenever the action fires; the event is not
 * read.
 */
package ie.galrirel.action.nominal.reports;

import ie.galrirel.accounts.nominalUI.ifrmTrialBalance;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class TrialBalanceAction extends BaseAction {

	public void doAction(ActionEvent e) {
		Loader.load(ifrmTrialBalance.class);		
	}

}
