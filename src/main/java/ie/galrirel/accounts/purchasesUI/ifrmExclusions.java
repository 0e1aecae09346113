/*
 * Lists either suppliers or outstanding invoices, depending on whether table is supplier, and
 * toggles their excluded flag. The update turns Y into N and anything else, null included, into Y,
 * keyed by cod for suppliers and by id for invoices. The remittance run's due list leaves out rows
 * flagged Y.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmExclusions extends BaseIFrame
{
	public ifrmExclusions(String table)
	{
		super(table.equals("supplier") ? "Excluded Suppliers" : "Excluded Invoices");
		QueryPanel rows = new QueryPanel(table.equals("supplier") ? "SELECT cod, name, excluded FROM supplier ORDER BY cod"
				: "SELECT id, supplier, ref, outstanding, excluded FROM purchase_trans WHERE type = 'INV' AND outstanding > 0 ORDER BY id", "",
				table.equals("supplier") ? "Supplier,Name,Excluded" : "No,Supplier,Reference,Outstanding,Excluded").defaults();
		rows.addUpdate("Exclude or Include", "UPDATE " + table + " SET excluded = CASE excluded WHEN 'Y' THEN 'N' ELSE 'Y' END WHERE " + (table.equals("supplier") ? "cod" : "id") + " = ?",
				table, "excluded turned over");
		add(rows);
	}
}
