/*
 * The stock status report, limited to products still held whose last movement is before the given
 * date, which defaults to three months before the operating date.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.BaseDialog;

public class DlgRPTNonMovingStock extends BaseDialog
{
	public DlgRPTNonMovingStock()
	{
		super("Non-Moving Stock");
		add(jifRptStockStatus.status("HAVING SUM(t.qty) > 0 AND MAX(t.trans_date) < ?", "Not moved since").defaults(SystemInfo.getOperatingDate().minusMonths(3)));
	}
}
