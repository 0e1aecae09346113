package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

/**
 * The customers who owe no more than a limit; Write Off clears the selected ones and posts.
 */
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
				final Object[] customers = balances.selected(0);
				final Object[] amounts = balances.selected(2);
				if (customers.length == 0)
				{
					Helper.msgBoxE(SmallBalanceWriteOffIFrame.this, "Select the customers to write off", "Not Saved");
					return;
				}
				Helper.transaction(new Runnable()
				{
					public void run()
					{
						BigDecimal sum = BigDecimal.ZERO;
						for (int i = 0; i < customers.length; i++)
						{
							BigDecimal amount = ((BigDecimal) amounts[i]).negate();
							SalesLedger.allocate("S", SalesLedger.record("S", (String) customers[i], "WO", "Write off", SystemInfo.getOperatingDate(), amount, BigDecimal.ZERO, "C"),
									(String) customers[i], amount);
							sum = sum.add(amount);
						}
						SalesLedger.post("S", "WO", "Small balances written off", "NL.WRITE_OFF", sum.negate(), "NL.DEBTORS", sum);
					}
				});
				Helper.msgBoxI(SmallBalanceWriteOffIFrame.this, customers.length + " balances written off", getTitle());
				balances.run();
			}
		});
		add(balances);
	}
}
