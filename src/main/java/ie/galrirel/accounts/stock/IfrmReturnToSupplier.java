/*
 * Records stock going back to a supplier from the current depot. The jifStockAdjust form has
 * already confirmed that the product exists.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;

import java.math.BigDecimal;

public class IfrmReturnToSupplier extends jifStockAdjust
{
	private IfrmReturnToSupplier()
	{
		super("Return to Supplier", "Product,Supplier,Quantity,Reference");
	}

	public static IfrmReturnToSupplier newIFrame()
	{
		return new IfrmReturnToSupplier();
	}

	protected String save(String[] texts)
	{
		BigDecimal qty = new BigDecimal(texts[2]);
		BigDecimal held = Stock.held(texts[0], SystemInfo.getDepot());
		// Rejects an unknown supplier, a quantity of zero or less, or more than this depot holds.
		// For example, returning 5 when 3 are held fails, and the message reports the 3 held.
		if (Helper.queryValue("SELECT cod FROM supplier WHERE cod = ?", texts[1]) == null || qty.signum() <= 0 || held.compareTo(qty) < 0)
		{
			return "No supplier " + texts[1] + ", or this depot holds " + held;
		}
		// Quantity and value at current cost are both negative, and the ref joins the supplier
		// code and the reference.
		Stock.move(texts[0], "RTS", SystemInfo.getDepot(), qty.negate(), qty.multiply(cost(texts[0])).negate(), texts[1] + " " + texts[3]);
		return null;
	}
}
