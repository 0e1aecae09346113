package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The suppliers (table supplier) or outstanding invoices (purchase_trans) that the remittance run
 * leaves out: Exclude or Include turns the selected ones over.
 */
public class ifrmExclusions extends BaseIFrame
{
	public ifrmExclusions(final String table)
	{
		super(table.equals("supplier") ? "Excluded Suppliers" : "Excluded Invoices");
		final String key = table.equals("supplier") ? "cod" : "id";
		final QueryPanel rows = new QueryPanel(table.equals("supplier") ? "SELECT cod, name, excluded FROM supplier ORDER BY cod"
				: "SELECT id, supplier, ref, outstanding, excluded FROM purchase_trans WHERE type = 'INV' AND outstanding > 0 ORDER BY id", "",
				table.equals("supplier") ? "Supplier,Name,Excluded" : "No,Supplier,Reference,Outstanding,Excluded").defaults();
		rows.addButton("Exclude or Include", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (Object cod : rows.selected(0))
				{
					Helper.update("UPDATE " + table + " SET excluded = CASE excluded WHEN 'Y' THEN 'N' ELSE 'Y' END WHERE " + key + " = ?", cod);
					Helper.audit(table, cod.toString(), "excluded turned over");
				}
				rows.run();
			}
		});
		add(rows);
	}
}
