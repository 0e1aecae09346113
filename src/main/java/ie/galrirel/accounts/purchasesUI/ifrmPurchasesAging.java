package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPurchasesAging extends BaseIFrame
{
	public ifrmPurchasesAging()
	{
		super("Supplier Aging");
		add(new QueryPanel("SELECT supplier, SUM(outstanding), SUM(CASE WHEN trans_date > CURRENT_DATE - 31 THEN outstanding END),"
				+ " SUM(CASE WHEN trans_date BETWEEN CURRENT_DATE - 60 AND CURRENT_DATE - 31 THEN outstanding END), SUM(CASE WHEN trans_date BETWEEN CURRENT_DATE - 90"
				+ " AND CURRENT_DATE - 61 THEN outstanding END), SUM(CASE WHEN trans_date < CURRENT_DATE - 90 THEN outstanding END) FROM purchase_trans"
				+ " WHERE outstanding <> 0 GROUP BY supplier ORDER BY supplier", "", "Supplier,Outstanding,Current,31-60 Days,61-90 Days,Over 90 Days").withTotals());
	}

	public static ifrmPurchasesAging newIFrame()
	{
		return new ifrmPurchasesAging();
	}
}
