/*
 * Opens the currencies frame from its factory, passing false to showMe each time the action runs.
 */
package ie.galrirel.action.sales.tables;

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
