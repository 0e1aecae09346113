/*
 * Revalues a product. It posts a REV movement of zero quantity whose value is the quantity held
 * across all depots times the change in cost, then stores the new cost. The old cost must be read
 * before the update; for example, 10 held with cost moving from 4 to 5 posts a value of 10.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;

import java.math.BigDecimal;

public class jifStockReval extends jifStockAdjust
{
	private jifStockReval()
	{
		super("Stock Revaluation", "Product,New cost");
	}

	public static jifStockReval newIFrame()
	{
		return new jifStockReval();
	}

	protected String save(String[] texts)
	{
		BigDecimal cost = new BigDecimal(texts[1]);
		BigDecimal old = cost(texts[0]);
		Stock.move(texts[0], "REV", SystemInfo.getDepot(), BigDecimal.ZERO, Stock.held(texts[0], null).multiply(cost.subtract(old)), "Cost " + old + " to " + cost);
		Helper.update("UPDATE product SET cost = ? WHERE cod = ?", cost, texts[0]);
		return null;
	}
}
