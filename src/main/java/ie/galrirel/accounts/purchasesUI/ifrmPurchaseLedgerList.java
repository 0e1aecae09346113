/*
 * Lists each purchase ledger transaction of one period by supplier, with goods, VAT and total. It
 * defaults to the purchase ledger's current period and ends in a totals row.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPurchaseLedgerList extends BaseIFrame
{
	public ifrmPurchaseLedgerList()
	{
		super("Purchase Ledger Listing");
		add(new QueryPanel("SELECT supplier, id, type, ref, trans_date, goods, vat, total FROM purchase_trans WHERE period = ? ORDER BY supplier, id",
				"Period", "Supplier,No,Type,Reference,Date,Goods,VAT,Total").defaults(SalesLedger.getPeriod("P")).withTotals());
	}

	public static ifrmPurchaseLedgerList newIFrame()
	{
		return new ifrmPurchaseLedgerList();
	}
}
