/*
 * Totals invoice and credit note goods per account and period for one year. The table and owner
 * column are chosen by ledger code. The year is period / 100 in integer division, as the default
 * also computes it from the ledger's current period.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class TurnoverIFrame extends BaseIFrame
{
	public TurnoverIFrame()
	{
		this("P");
	}

	protected TurnoverIFrame(String ledger)
	{
		super("Turnover by Period");
		String owner = SalesLedger.owner(ledger) + ", period";
		add(new QueryPanel("SELECT " + owner + ", SUM(goods) FROM " + SalesLedger.table(ledger) + " WHERE type IN ('INV', 'CRN') AND period / 100 = ? GROUP BY " + owner + " ORDER BY " + owner,
				"Year", "Account,Period,Goods").defaults(SalesLedger.getPeriod(ledger) / 100));
	}
}
