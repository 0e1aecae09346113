/*
 * Shows customers or suppliers with balances from the owner's _balance table. Under them it shows
 * the selected owner's transactions, filtered by the owner column, read-only. Open passes the
 * selected code to open, which subclasses override.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.Customer;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ifrmCustomerView extends BaseIFrame
{
	/**
	 * Kept so showMe can open the frame maximised or not.
	 */
	private final boolean maximised;

	protected ifrmCustomerView(boolean maximised, String ledger)
	{
		super(ledger.equals("S") ? "Customers" : "Suppliers");
		this.maximised = maximised;
		final ListEditor owners = new ListEditor(SalesLedger.owner(ledger) + "_balance", "cod,name,balance", "Code,Name,Balance").readOnly();
		ListEditor transactions = new ListEditor(SalesLedger.table(ledger), "id,type,ref,trans_date,period,total,outstanding,status",
				"No,Type,Reference,Date,Period,Total,Outstanding,Status").filter(SalesLedger.owner(ledger), "").orderBy("trans_date,id").readOnly();
		owners.addButton("Open", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int row = owners.getTable().getSelectedRow();
				if (row >= 0)
				{
					// Column 0 holds the owner code.
					open((String) owners.getTable().getValueAt(row, 0));
				}
			}
		});
		add(owners.withLines(transactions, SalesLedger.owner(ledger)));
	}

	public static ifrmCustomerView newIFrame(boolean maximised)
	{
		return new ifrmCustomerView(maximised, "S");
	}

	protected void open(String cod)
	{
		// The editor finds the existing customer by code; the current depot is only a default for
		// new customers.
		new ifrmCustomerEditor(new Customer(cod), SystemInfo.getDepot()).showMe(HelperSwing.getDesktop());
	}

	public void showMe()
	{
		showMe(maximised);
	}
}
