/*
 * Totals purchase line goods by nominal account for one period, joined to the account
 * descriptions. It defaults to the purchase ledger's current period and ends in a totals row.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmNominalBreakdown extends BaseIFrame
{
	public ifrmNominalBreakdown()
	{
		super("Purchases by Nominal Account");
		add(new QueryPanel("SELECT l.nominal, n.description, SUM(l.goods) FROM purchase_line l JOIN purchase_trans t ON t.id = l.trans"
				+ " JOIN nominal n ON n.cod = l.nominal WHERE t.period = ? GROUP BY l.nominal, n.description ORDER BY l.nominal", "Period", "Account,Description,Goods")
				.defaults(SalesLedger.getPeriod("P")).withTotals());
	}

	public static ifrmNominalBreakdown newIFrame()
	{
		return new ifrmNominalBreakdown();
	}
}
