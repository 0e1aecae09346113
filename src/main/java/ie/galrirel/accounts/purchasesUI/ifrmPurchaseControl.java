package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPurchaseControl extends BaseIFrame
{
	public ifrmPurchaseControl()
	{
		super("Purchase Control");
		add(new QueryPanel("SELECT p.period, (SELECT -SUM(t.amount) FROM nominal_trans t JOIN batch b ON b.id = t.batch WHERE b.status = 'P'"
				+ " AND t.nominal = ? AND t.period <= p.period), (SELECT SUM(x.total) FROM purchase_trans x WHERE x.status = 'C' AND x.period <= p.period)"
				+ " FROM (SELECT DISTINCT period FROM purchase_trans) p ORDER BY p.period", "Control account", "Period,Control Account,Supplier Balances")
				.defaults(Helper.getConfig("NL.CREDITORS", null)));
	}

	public static ifrmPurchaseControl newIFrame()
	{
		return new ifrmPurchaseControl();
	}
}
