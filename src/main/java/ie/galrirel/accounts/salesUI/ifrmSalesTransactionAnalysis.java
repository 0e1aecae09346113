/*
 * Counts sales transactions and sums goods, VAT and total for each type and period pair, sorted by
 * type then period, with a totals row.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmSalesTransactionAnalysis extends BaseIFrame
{
	public ifrmSalesTransactionAnalysis()
	{
		super("Sales Transaction Analysis");
		add(new QueryPanel("SELECT type, period, COUNT(*), SUM(goods), SUM(vat), SUM(total) FROM sales_trans GROUP BY type, period ORDER BY type, period", "",
				"Type,Period,Transactions,Goods,VAT,Total").withTotals());
	}
}
