package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class TurnoverIFrame extends BaseIFrame
{
	public TurnoverIFrame()
	{
		super("Purchase Turnover by Period");
		add(new QueryPanel("SELECT supplier, period, SUM(goods) FROM purchase_trans WHERE type IN ('INV', 'CRN') AND period / 100 = ?"
				+ " GROUP BY supplier, period ORDER BY supplier, period", "Year", "Supplier,Period,Goods").defaults(SalesLedger.getPeriod("P") / 100));
	}
}
