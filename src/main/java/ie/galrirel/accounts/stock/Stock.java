/*
 * Shared stock helpers. held sums quantity from stock_trans. move appends one stock_trans row
 * dated at the operating date in the current ST.PERIOD, then writes an audit entry.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;

import java.math.BigDecimal;

public class Stock
{
	public static BigDecimal held(String product, Object depot)
	{
		// A null depot matches every depot through COALESCE, giving the total across all depots;
		// with no rows the result is 0.
		return (BigDecimal) Helper.queryValue("SELECT COALESCE(SUM(qty), 0) FROM stock_trans WHERE product = ? AND depot = COALESCE(?, depot)", product, depot);
	}

	public static void move(String product, String type, Object depot, BigDecimal qty, BigDecimal value, String ref)
	{
		Helper.update("INSERT INTO stock_trans (product, type, trans_date, period, qty, val, depot, ref) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", product, type,
				SystemInfo.getOperatingDate(), Helper.getConfig("ST.PERIOD", null), qty, value, depot, ref);
		Helper.audit("stock_trans", product, type + " " + qty + " " + value);
	}
}
