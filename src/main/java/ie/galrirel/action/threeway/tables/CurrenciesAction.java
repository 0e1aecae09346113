/*
 * Each time the action fires, it calls showMe(false) on the frame from ifrmCurrencies.newIFrame.
 */
package ie.galrirel.action.threeway.tables;

import ie.galrirel.accounts.common.ifrmCurrencies;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CurrenciesAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		ifrmCurrencies.newIFrame().showMe(false);		
	}

}
