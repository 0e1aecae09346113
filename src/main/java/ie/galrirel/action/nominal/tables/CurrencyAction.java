package ie.galrirel.action.nominal.tables;

import ie.galrirel.accounts.nominalUI.CurrencyIFrame;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CurrencyAction extends BaseAction {
    
    public void doAction( ActionEvent evt ) {
        // Constructs CurrencyIFrame directly instead of going through Loader.
        new CurrencyIFrame();
    }
}
