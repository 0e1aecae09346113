/*
 * Lists one product's movements in date then id order with a running quantity. The window uses the
 * same ordering, so each row's figure covers itself and every earlier row.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class jifEnquiryStockMovement extends BaseIFrame
{
	public jifEnquiryStockMovement()
	{
		super("Product Movements");
		add(new QueryPanel("SELECT trans_date, type, depot, qty, val, ref, SUM(qty) OVER (ORDER BY trans_date, id) FROM stock_trans WHERE product = ?"
				+ " ORDER BY trans_date, id", "Product", "Date,Type,Depot,Quantity,Value,Reference,Running Quantity"));
	}

	public static jifEnquiryStockMovement newIFrame()
	{
		return new jifEnquiryStockMovement();
	}
}
