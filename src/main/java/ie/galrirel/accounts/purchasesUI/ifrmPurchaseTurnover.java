/*
 * Totals goods, VAT and gross of invoices and credit notes per account between two dates. The
 * range defaults to the first day of the operating date's year through the operating date. The
 * owner name serves as both the account table and the column of the ledger table joined to it.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPurchaseTurnover extends BaseIFrame
{
	public ifrmPurchaseTurnover()
	{
		this("P");
	}

	protected ifrmPurchaseTurnover(String ledger)
	{
		super(ledger.equals("S") ? "Sales Turnover" : "Purchase Turnover");
		add(new QueryPanel("SELECT s.cod, s.name, SUM(t.goods), SUM(t.vat), SUM(t.total) FROM " + SalesLedger.table(ledger) + " t JOIN " + SalesLedger.owner(ledger) + " s ON s.cod = t."
				+ SalesLedger.owner(ledger) + " WHERE t.type IN ('INV', 'CRN') AND t.trans_date BETWEEN ? AND ? GROUP BY s.cod, s.name ORDER BY s.cod", "From,To", "Account,Name,Goods,VAT,Total")
				.defaults(SystemInfo.getOperatingDate().withDayOfYear(1), SystemInfo.getOperatingDate()).withTotals());
	}

	public static ifrmPurchaseTurnover newIFrame()
	{
		return new ifrmPurchaseTurnover();
	}
}
