package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmTransactionEnquiry extends BaseIFrame
{
	public ifrmTransactionEnquiry()
	{
		super("Supplier Transaction Enquiry");
		add(new QueryPanel("SELECT id, type, ref, trans_date, period, total, outstanding, SUM(total) OVER (ORDER BY trans_date, id) FROM purchase_trans"
				+ " WHERE supplier = ? ORDER BY trans_date, id", "Supplier", "No,Type,Reference,Date,Period,Total,Outstanding,Balance"));
	}
}
