package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.Customer;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The customers with their balances and, under the selected one, its transactions; Open edits it.
 */
public class ifrmCustomerView extends BaseIFrame
{
	private final boolean maximised;

	private ifrmCustomerView(boolean maximised)
	{
		super("Customers");
		this.maximised = maximised;
		final ListEditor customers = new ListEditor("customer_balance", "cod,name,balance", "Customer,Name,Balance").readOnly();
		ListEditor transactions = new ListEditor("sales_trans", "id,type,ref,trans_date,period,total,outstanding,status",
				"No,Type,Reference,Date,Period,Total,Outstanding,Status").filter("customer", "").orderBy("trans_date,id").readOnly();
		customers.addButton("Open", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int row = customers.getTable().getSelectedRow();
				if (row >= 0)
				{
					new ifrmCustomerEditor(new Customer((String) customers.getTable().getValueAt(row, 0)), SystemInfo.getDepot()).showMe(HelperSwing.getDesktop());
				}
			}
		});
		add(customers.withLines(transactions, "customer"));
	}

	public static ifrmCustomerView newIFrame(boolean maximised)
	{
		return new ifrmCustomerView(maximised);
	}

	public void showMe()
	{
		showMe(maximised);
	}
}
