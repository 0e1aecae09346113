/*
 * Moves stock between depots as two TRF movements at current cost, equal in size and opposite in
 * sign.
 */
package ie.galrirel.accounts.stock;

import java.math.BigDecimal;

public class jifStockTrans extends jifStockAdjust
{
	private jifStockTrans()
	{
		super("Stock Transfer", "Product,From depot,To depot,Quantity");
	}

	public static jifStockTrans newIFrame()
	{
		return new jifStockTrans();
	}

	protected String save(String[] texts)
	{
		BigDecimal qty = new BigDecimal(texts[3]);
		Integer from = Integer.valueOf(texts[1]);
		BigDecimal held = Stock.held(texts[0], from);
		// Rejects a quantity of zero or less, or more than the source depot holds. For example,
		// moving 8 when 5 are held fails, and the message reports the 5.
		if (qty.signum() <= 0 || held.compareTo(qty) < 0)
		{
			return "Depot " + from + " holds " + held;
		}
		BigDecimal value = qty.multiply(cost(texts[0]));
		Stock.move(texts[0], "TRF", from, qty.negate(), value.negate(), "To " + texts[2]);
		Stock.move(texts[0], "TRF", Integer.valueOf(texts[2]), qty, value, "From " + from);
		return null;
	}
}
