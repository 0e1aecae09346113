/*
 * Compares, period by period, the ledger's control account balance in posted nominal transactions
 * with the total of completed ledger transactions. Both figures are cumulative through their
 * period <= p.period conditions. The fixed first parameter is SalesLedger.debit(ledger, 1), used
 * as a multiplier on the nominal sum. The control account code defaults to the ledger's control
 * setting.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

import java.math.BigDecimal;

public class ifrmPurchaseControl extends BaseIFrame
{
	public ifrmPurchaseControl()
	{
		this("P");
	}

	protected ifrmPurchaseControl(String ledger)
	{
		super(ledger.equals("S") ? "Sales Control" : "Purchase Control");
		add(new QueryPanel("SELECT p.period, (SELECT ? * SUM(t.amount) FROM nominal_trans t JOIN batch b ON b.id = t.batch WHERE b.status = 'P'"
				+ " AND t.nominal = ? AND t.period <= p.period), (SELECT SUM(x.total) FROM " + SalesLedger.table(ledger) + " x WHERE x.status = 'C' AND x.period <= p.period)"
				+ " FROM (SELECT DISTINCT period FROM " + SalesLedger.table(ledger) + ") p ORDER BY p.period", "Control account", "Period,Control Account,Account Balances")
				.fixed(SalesLedger.debit(ledger, BigDecimal.ONE)).defaults(Helper.getConfig(SalesLedger.control(ledger), null)));
	}

	public static ifrmPurchaseControl newIFrame()
	{
		return new ifrmPurchaseControl();
	}
}
