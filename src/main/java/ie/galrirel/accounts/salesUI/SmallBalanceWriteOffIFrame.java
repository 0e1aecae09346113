/*
 * Lists customers whose balance is above zero and at most the Limit parameter. Write Off turns the
 * selected ones into a WO batch posted to NL.WRITE_OFF.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.ProcessPaymentBatch;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SmallBalanceWriteOffIFrame extends BaseIFrame
{
	public SmallBalanceWriteOffIFrame()
	{
		super("Write Off Small Balances");
		final QueryPanel balances = new QueryPanel("SELECT cod, name, balance FROM customer_balance WHERE balance > 0 AND balance <= ? ORDER BY cod",
				"Limit", "Customer,Name,Balance");
		balances.addButton("Write Off", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Codes and balances are read from columns 0 and 2 and paired by index.
				Object[] customers = balances.selected(0);
				Object[] amounts = balances.selected(2);
				if (customers.length == 0)
				{
					Helper.msgBoxE(SmallBalanceWriteOffIFrame.this, "Select the customers to write off", "Not Saved");
					return;
				}
				// addLine negates each positive balance into a credit that is allocated to the
				// customer's oldest debts. A balance of 3.50 becomes -3.50, debited to the
				// write-off account and credited to debtors.
				ProcessPaymentBatch writeOffs = new ProcessPaymentBatch("S", "WO", "NL.WRITE_OFF", "Small balances written off");
				for (int i = 0; i < customers.length; i++)
				{
					writeOffs.addLine((String) customers[i], "", "Write off", amounts[i].toString());
				}
				writeOffs.save();
				Helper.msgBoxI(SmallBalanceWriteOffIFrame.this, customers.length + " balances written off", getTitle());
				// Re-running the query drops the customers just written off.
				balances.run();
			}
		});
		add(balances);
	}
}
