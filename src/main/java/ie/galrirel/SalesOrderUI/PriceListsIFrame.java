/*
 * Edits price lists, or tenders when type is 1, with each list's product prices beneath it.
 */
package ie.galrirel.SalesOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class PriceListsIFrame extends BaseIFrame
{
	public PriceListsIFrame(int type)
	{
		super(type == 1 ? "Tenders" : "Price Lists");
		// Only lists whose type column equals the given type are shown.
		ListEditor lists = new ListEditor("price_list", "cod,description,customer", "List,Description,Customer").filter("type", type);
		// The list filter gets an empty value here. withLines is passed list as the column that
		// ties lines to a list.
		ListEditor lines = new ListEditor("price_list_line", "product,price", "Product,Price").filter("list", "");
		add(lists.withLines(lines, "list"));
	}

	public static PriceListsIFrame getInstance(int type)
	{
		return new PriceListsIFrame(type);
	}
}
