/*
 * Lists every stock movement between two dates, inclusive, in date and id order. The range
 * defaults to the first of the operating date's month through the operating date itself, for
 * example days 1 to 17 when the operating date is the 17th.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class jifRptStockMovement extends BaseIFrame
{
	public jifRptStockMovement()
	{
		super("Stock Movements");
		add(new QueryPanel("SELECT trans_date, product, type, depot, qty, val, ref FROM stock_trans WHERE trans_date BETWEEN ? AND ? ORDER BY trans_date, id",
				"From,To", "Date,Product,Type,Depot,Quantity,Value,Reference").defaults(SystemInfo.getOperatingDate().withDayOfMonth(1), SystemInfo.getOperatingDate()));
	}

	public static jifRptStockMovement newIFrame()
	{
		return new jifRptStockMovement();
	}
}
