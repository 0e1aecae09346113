/*
 * Opens a record editor for a product, offering existing department codes and distinct bin codes
 * as choices. The type field is preset to S only when the product is new.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.RecordEditor;

public class ProductEditor extends BaseIFrame
{
	public ProductEditor(boolean isNew)
	{
		super(isNew ? "New Product" : "Product");
		RecordEditor editor = new RecordEditor("product", "cod,description,department,bin,cost,price,min_qty,type,barcode",
				"Code,Description,Department,Bin,Cost,Price,Minimum quantity,Type (S stock or N non-stock),Barcode")
				.choices("department", Helper.column("SELECT cod FROM department ORDER BY cod"))
				.choices("bin", Helper.column("SELECT DISTINCT cod FROM bin_location ORDER BY cod"));
		add(editor.set("type", isNew ? "S" : null));
	}
}
