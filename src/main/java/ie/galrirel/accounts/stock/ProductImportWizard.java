/*
 * Imports product rows through the ImportCustomerSSIfrm wizard, calling importRow once per row
 * with the cells in the order Code, Description, Department, Cost, Price.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.salesUI.ImportCustomerSSIfrm;

public class ProductImportWizard extends ImportCustomerSSIfrm
{
	private ProductImportWizard()
	{
		super("Import Products", "Code,Description,Department,Cost,Price");
	}

	public static ProductImportWizard newIFrame()
	{
		return new ProductImportWizard();
	}

	protected String importRow(String... cells)
	{
		// Tries an update by code first and returns a message naming the product if any row
		// changed. Otherwise it inserts a new product and returns null.
		if (Helper.update("UPDATE product SET description = ?, department = ?, cost = ?, price = ? WHERE cod = ?", cells[1], cells[2], cells[3], cells[4], cells[0]) > 0)
		{
			return cells[0] + " updated";
		}
		Helper.update("INSERT INTO product (cod, description, department, cost, price) VALUES (?, ?, ?, ?, ?)", cells[0], cells[1], cells[2], cells[3], cells[4]);
		return null;
	}
}
