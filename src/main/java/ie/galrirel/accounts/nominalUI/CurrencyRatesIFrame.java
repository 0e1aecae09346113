/*
 * Window for editing the currency_rate table's currency, rate date and rate columns.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class CurrencyRatesIFrame extends BaseIFrame
{
	public CurrencyRatesIFrame()
	{
		super("Currency Rates");
		add(new ListEditor("currency_rate", "currency,rate_date,rate", "Currency,Date,Rate", 2));
	}
}
