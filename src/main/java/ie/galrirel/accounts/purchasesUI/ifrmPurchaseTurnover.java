package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPurchaseTurnover extends BaseIFrame
{
	public ifrmPurchaseTurnover()
	{
		super("Purchase Turnover");
		add(new QueryPanel("SELECT t.supplier, s.name, SUM(t.goods), SUM(t.vat), SUM(t.total) FROM purchase_trans t JOIN supplier s ON s.cod = t.supplier"
				+ " WHERE t.type IN ('INV', 'CRN') AND t.trans_date BETWEEN ? AND ? GROUP BY t.supplier, s.name ORDER BY t.supplier", "From,To", "Supplier,Name,Goods,VAT,Total")
				.defaults(SystemInfo.getOperatingDate().withDayOfYear(1), SystemInfo.getOperatingDate()).withTotals());
	}

	public static ifrmPurchaseTurnover newIFrame()
	{
		return new ifrmPurchaseTurnover();
	}
}
