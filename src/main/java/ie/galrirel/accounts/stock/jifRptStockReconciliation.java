/*
 * Reconciles each stock product's quantities for one period, which defaults to the current
 * ST.PERIOD.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class jifRptStockReconciliation extends BaseIFrame
{
	public jifRptStockReconciliation()
	{
		super("Stock Reconciliation");
		// Opening is the stock_period snapshot from the latest period before the chosen one, or 0.
		// The type columns sum only the chosen period's movements, and Closing is opening plus all
		// of them, so other types such as REV count there too. Held totals every movement up to
		// the period. For example, opening 10, goods in 5 and sold -3 give a closing figure of 12.
		add(new QueryPanel("SELECT cod, opening, gi, adj, trf, rts, sal, opening + moved, held FROM (SELECT p.cod, COALESCE((SELECT s.qty FROM stock_period s"
				+ " WHERE s.product = p.cod AND s.period = (SELECT MAX(period) FROM stock_period WHERE period < x.per)), 0) opening, SUM(CASE WHEN t.type = 'GI' THEN t.qty END) gi,"
				+ " SUM(CASE WHEN t.type = 'ADJ' THEN t.qty END) adj, SUM(CASE WHEN t.type = 'TRF' THEN t.qty END) trf, SUM(CASE WHEN t.type = 'RTS' THEN t.qty END) rts,"
				+ " SUM(CASE WHEN t.type = 'SAL' THEN t.qty END) sal, COALESCE(SUM(t.qty), 0) moved, (SELECT COALESCE(SUM(qty), 0) FROM stock_trans WHERE product = p.cod"
				+ " AND period <= x.per) held FROM product p CROSS JOIN (SELECT CAST(? AS INT) per) x LEFT JOIN stock_trans t ON t.product = p.cod AND t.period = x.per"
				+ " WHERE p.type = 'S' GROUP BY p.cod, x.per) ORDER BY cod", "Period", "Product,Opening,Goods In,Adjusted,Transferred,Returned,Sold,Closing,Held")
				.defaults(Helper.getConfig("ST.PERIOD", null)));
	}

	public static jifRptStockReconciliation newIFrame()
	{
		return new jifRptStockReconciliation();
	}
}
