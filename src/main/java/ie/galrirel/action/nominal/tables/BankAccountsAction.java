/*
 * Passes the BankAccountsIFrame class to Loader.load whenever the action fires, ignoring the
 * event.
 */
package ie.galrirel.action.nominal.tables;

import ie.galrirel.accounts.nominalUI.BankAccountsIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class BankAccountsAction extends BaseAction {
    
	/**
	 * Does nothing beyond calling the BaseAction constructor.
	 */
	public BankAccountsAction() {
		super();
	}
    public void doAction( ActionEvent evt ) {
        Loader.load (BankAccountsIFrame.class) ;
    }
}
