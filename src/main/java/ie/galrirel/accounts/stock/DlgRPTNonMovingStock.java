package ie.galrirel.accounts.stock;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;

/**
 * The products held that have not moved since a date.
 */
public class DlgRPTNonMovingStock extends BaseDialog
{
	public DlgRPTNonMovingStock()
	{
		super("Non-Moving Stock");
		add(new QueryPanel("SELECT p.cod, p.description, p.department, SUM(t.qty), p.cost, CAST(SUM(t.qty) * p.cost AS DECIMAL(14,2)) FROM product p LEFT JOIN stock_trans t ON t.product = p.cod"
				+ " WHERE p.type = 'S' GROUP BY p.cod, p.description, p.department, p.cost HAVING SUM(t.qty) > 0 AND MAX(t.trans_date) < ? ORDER BY p.cod", "Not moved since",
				"Product,Description,Department,Quantity,Cost,Value").defaults(SystemInfo.getOperatingDate().minusMonths(3)));
	}
}
