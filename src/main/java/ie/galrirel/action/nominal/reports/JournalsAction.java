/*
 * Passes the ifrmJournalPeriodReport class to Loader.load whenever the action fires, without
 * reading the event.
 */
package ie.galrirel.action.nominal.reports;

import ie.galrirel.accounts.nominalUI.ifrmJournalPeriodReport;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class JournalsAction extends BaseAction {

	public void doAction(ActionEvent e) {
		Loader.load(ifrmJournalPeriodReport.class);
	} 

}
