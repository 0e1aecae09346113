package ie.galrirel.accounts.stock;

import java.math.BigDecimal;

/**
 * Moves stock from one depot to another, no more than the first holds.
 */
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
		if (qty.signum() <= 0 || Stock.held(texts[0], from).compareTo(qty) < 0)
		{
			return "Depot " + from + " holds " + Stock.held(texts[0], from);
		}
		Stock.move(texts[0], "TRF", from, qty.negate(), qty.multiply(cost(texts[0])).negate(), "To " + texts[2]);
		Stock.move(texts[0], "TRF", Integer.valueOf(texts[2]), qty, qty.multiply(cost(texts[0])), "From " + from);
		return null;
	}
}
