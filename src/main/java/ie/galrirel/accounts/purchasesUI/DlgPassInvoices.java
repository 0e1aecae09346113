/*
 * Lists completed invoices (status C) not yet passed. The Pass update sets passed to Y by id, and
 * only passed invoices are summed into the remittance run's due list.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;

public class DlgPassInvoices extends BaseDialog
{
	public DlgPassInvoices()
	{
		super("Pass Invoices");
		QueryPanel invoices = new QueryPanel("SELECT id, supplier, ref, trans_date, total FROM purchase_trans WHERE type = 'INV' AND status = 'C' AND passed = 'N' ORDER BY id",
				"", "No,Supplier,Reference,Date,Total").defaults();
		invoices.addUpdate("Pass", "UPDATE purchase_trans SET passed = 'Y' WHERE id = ?", "purchase_trans", "passed");
		add(invoices);
	}
}
