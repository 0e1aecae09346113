/*
 * Ages outstanding amounts per account by the days from transaction date to the operating date,
 * which is passed as the fixed parameter. An item 30 days old falls in Current and one 31 days old
 * in 31-60. Future-dated items have negative days and also count as Current. Rows with zero
 * outstanding are skipped.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPurchasesAging extends BaseIFrame
{
	public ifrmPurchasesAging()
	{
		this("P");
	}

	protected ifrmPurchasesAging(String ledger)
	{
		super(ledger.equals("S") ? "Aged Debt" : "Supplier Aging");
		add(new QueryPanel("SELECT a, SUM(o), SUM(CASE WHEN d <= 30 THEN o END), SUM(CASE WHEN d BETWEEN 31 AND 60 THEN o END), SUM(CASE WHEN d BETWEEN 61 AND 90 THEN o END),"
				+ " SUM(CASE WHEN d > 90 THEN o END) FROM (SELECT " + SalesLedger.owner(ledger) + " a, outstanding o, DATEDIFF('DAY', trans_date, ?) d FROM " + SalesLedger.table(ledger)
				+ " WHERE outstanding <> 0) GROUP BY a ORDER BY a", "", "Account,Outstanding,Current,31-60 Days,61-90 Days,Over 90 Days").fixed(SystemInfo.getOperatingDate()).withTotals());
	}

	public static ifrmPurchasesAging newIFrame()
	{
		return new ifrmPurchasesAging();
	}
}
