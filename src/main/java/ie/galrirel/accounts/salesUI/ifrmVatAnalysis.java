/*
 * Totals goods and VAT on invoices and credit notes, by ledger and VAT code, over an inclusive
 * range of periods.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

/**
 * A sale's VAT code is its customer's, a purchase's that of its rate.
 */
public class ifrmVatAnalysis extends BaseIFrame
{
	public ifrmVatAnalysis()
	{
		super("VAT Analysis");
		// A purchase's rate is rebuilt as VAT over goods as a percentage to one place, so 23.00 on
		// 100.00 gives 23.0, and it takes the lowest code with that rate. Rows with zero goods get
		// a null code.
		add(new QueryPanel("SELECT l, cod, SUM(goods), SUM(vat) FROM (SELECT 'Sales' l, c.vat cod, t.goods, t.vat, t.period, t.type FROM sales_trans t JOIN customer c ON c.cod = t.customer"
				+ " UNION ALL SELECT 'Purchases', v.cod, t.goods, t.vat, t.period, t.type FROM purchase_trans t LEFT JOIN (SELECT rate, MIN(cod) cod FROM vat GROUP BY rate) v ON t.goods <> 0 AND v.rate = ROUND(100 * t.vat / t.goods, 1))"
				+ " WHERE type IN ('INV', 'CRN') AND period BETWEEN ? AND ? GROUP BY l, cod ORDER BY l, cod", "From period,To period", "Ledger,VAT Code,Goods,VAT"));
	}

	public static ifrmVatAnalysis newIFrame()
	{
		return new ifrmVatAnalysis();
	}
}
