package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The complete invoices not yet passed: Pass passes the selected ones for payment.
 */
public class DlgPassInvoices extends BaseDialog
{
	public DlgPassInvoices()
	{
		super("Pass Invoices");
		final QueryPanel invoices = new QueryPanel("SELECT id, supplier, ref, trans_date, total FROM purchase_trans WHERE type = 'INV' AND status = 'C' AND passed = 'N' ORDER BY id",
				"", "No,Supplier,Reference,Date,Total").defaults();
		invoices.addButton("Pass", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (Object id : invoices.selected(0))
				{
					Helper.update("UPDATE purchase_trans SET passed = 'Y' WHERE id = ?", id);
					Helper.audit("purchase_trans", id.toString(), "passed");
				}
				invoices.run();
			}
		});
		add(invoices);
	}
}
