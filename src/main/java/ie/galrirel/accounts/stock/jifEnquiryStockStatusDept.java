/*
 * Sums quantity and value at current cost per department, for stock products only, and adds a
 * totals row. The value is the summed quantity times cost, cast to DECIMAL(14,2).
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class jifEnquiryStockStatusDept extends BaseIFrame
{
	public jifEnquiryStockStatusDept()
	{
		super("Stock Status by Department");
		add(new QueryPanel("SELECT p.department, SUM(t.qty), CAST(SUM(t.qty * p.cost) AS DECIMAL(14,2)) FROM product p LEFT JOIN stock_trans t ON t.product = p.cod"
				+ " WHERE p.type = 'S' GROUP BY p.department ORDER BY p.department", "", "Department,Quantity,Value").withTotals());
	}

	public static jifEnquiryStockStatusDept newIFrame()
	{
		return new jifEnquiryStockStatusDept();
	}
}
