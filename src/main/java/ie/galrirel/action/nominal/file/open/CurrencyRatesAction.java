/*
 * Opens the currency rates window when this action fires, by passing that window's class to the
 * loader.
 */
package ie.galrirel.action.nominal.file.open;

import ie.galrirel.accounts.nominalUI.CurrencyRatesIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class CurrencyRatesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		Loader.load(CurrencyRatesIFrame.class);
	}
}
