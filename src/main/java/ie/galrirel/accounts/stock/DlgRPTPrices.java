/*
 * Lists cost, price and margin by department. Margin % is rounded to one place and is null at zero
 * price; for example, cost 60 and price 80 give 25.0.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;

public class DlgRPTPrices extends BaseDialog
{
	public DlgRPTPrices()
	{
		super("Product Prices");
		add(new QueryPanel("SELECT department, cod, description, cost, price, price - cost, CASE WHEN price <> 0 THEN ROUND((price - cost) * 100 / price, 1) END"
				+ " FROM product ORDER BY department, cod", "", "Department,Product,Description,Cost,Price,Margin,Margin %").defaults());
	}
}
