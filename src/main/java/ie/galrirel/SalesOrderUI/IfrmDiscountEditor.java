/*
 * Internal frame that edits discount structures: their code, description and discount percentage.
 */
package ie.galrirel.SalesOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class IfrmDiscountEditor extends BaseIFrame
{
	public IfrmDiscountEditor()
	{
		super("Discount Structures");
		add(new ListEditor("discount_structure", "cod,description,discount", "Code,Description,Discount %"));
	}

	/**
	 * Builds a new frame on each call.
	 */
	public static IfrmDiscountEditor newIFrame()
	{
		return new IfrmDiscountEditor();
	}
}
