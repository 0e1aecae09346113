package ie.galrirel.action.nominal.file.open;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CurrencyRatesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
	}
}
