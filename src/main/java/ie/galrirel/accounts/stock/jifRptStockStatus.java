/*
 * Lists stock products with their summed quantity and their value at current cost, and adds a
 * totals row.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class jifRptStockStatus extends BaseIFrame
{
	public jifRptStockStatus()
	{
		super("Stock Status");
		add(status("", "").withTotals());
	}

	/**
	 * Builds the query shared by the status reports. The having text is pasted after GROUP BY, so
	 * it must be empty or a complete HAVING clause, and labels names any parameters that clause
	 * adds. min_qty is grouped so a clause can compare against it.
	 */
	static QueryPanel status(String having, String labels)
	{
		return new QueryPanel("SELECT p.cod, p.description, p.department, SUM(t.qty), p.cost, CAST(SUM(t.qty) * p.cost AS DECIMAL(14,2)) FROM product p LEFT JOIN stock_trans t ON t.product = p.cod"
				+ " WHERE p.type = 'S' GROUP BY p.cod, p.description, p.department, p.cost, p.min_qty " + having + " ORDER BY p.cod", labels, "Product,Description,Department,Quantity,Cost,Value");
	}

	public static jifRptStockStatus newIFrame()
	{
		return new jifRptStockStatus();
	}
}
