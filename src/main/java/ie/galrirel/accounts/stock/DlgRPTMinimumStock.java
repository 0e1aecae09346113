/*
 * The stock status report, limited to products whose summed quantity (zero when there are no
 * movements) is below min_qty.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseDialog;

public class DlgRPTMinimumStock extends BaseDialog
{
	public DlgRPTMinimumStock()
	{
		super("Minimum Stock");
		add(jifRptStockStatus.status("HAVING COALESCE(SUM(t.qty), 0) < p.min_qty", "").defaults());
	}
}
