/*
 * Responds to an action event by getting an ifrmCurrencies frame from newIFrame and showing it
 * with showMe(false).
 */
package ie.galrirel.action.nominal.tables;

import ie.galrirel.accounts.common.ifrmCurrencies;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CurrencyAction extends BaseAction {
    
    public void doAction( ActionEvent evt ) {
        ifrmCurrencies.newIFrame().showMe(false);
    }
}
