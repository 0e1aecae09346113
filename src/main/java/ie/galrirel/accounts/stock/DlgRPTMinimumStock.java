package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;

/**
 * The stock products held below their minimum quantity.
 */
public class DlgRPTMinimumStock extends BaseDialog
{
	public DlgRPTMinimumStock()
	{
		super("Minimum Stock");
		add(new QueryPanel("SELECT p.cod, p.description, p.department, SUM(t.qty), p.cost, CAST(SUM(t.qty) * p.cost AS DECIMAL(14,2)) FROM product p LEFT JOIN stock_trans t ON t.product = p.cod"
				+ " WHERE p.type = 'S' GROUP BY p.cod, p.description, p.department, p.cost, p.min_qty HAVING COALESCE(SUM(t.qty), 0) < p.min_qty ORDER BY p.cod", "",
				"Product,Description,Department,Quantity,Cost,Value").defaults());
	}
}
