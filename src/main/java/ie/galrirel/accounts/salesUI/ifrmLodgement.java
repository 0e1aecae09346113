/*
 * Lets the user pick unlodged sales payments and a bank account, then saves them together as one
 * lodgement. The panel lists PAY transactions that have no lodgement yet. Save passes the selected
 * ids, the chosen bank code and the operating date to ProcessLodgement.save, reports the lodgement
 * it returns, then reruns the query so lodged payments drop off the list.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.ProcessLodgement;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ifrmLodgement extends BaseIFrame
{
	public ifrmLodgement(final ProcessLodgement process)
	{
		super("Lodgement");
		final JComboBox<Object> bank = new JComboBox<Object>(Helper.column("SELECT cod FROM bank_account ORDER BY cod"));
		// The amount is shown negated, so a payment stored with a total of -150.00 lists as
		// 150.00.
		final QueryPanel payments = new QueryPanel("SELECT id, customer, ref, trans_date, -total FROM sales_trans WHERE type = 'PAY' AND lodgement IS NULL ORDER BY id",
				"", "No,Customer,Reference,Date,Amount").defaults();
		payments.addButton("Save", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object[] ids = payments.selected(0);
				if (ids.length == 0)
				{
					Helper.msgBoxE(ifrmLodgement.this, "Select the payments to lodge", "Not Saved");
					return;
				}
				try
				{
					Helper.msgBoxI(ifrmLodgement.this, "Saved as lodgement " + process.save((String) bank.getSelectedItem(), SystemInfo.getOperatingDate(), ids), getTitle());
				}
				catch (RuntimeException ex)
				{
					Helper.msgBoxE(ifrmLodgement.this, ex.getMessage(), "Not Saved");
				}
				// Runs after both success and failure, so the list always reflects what was
				// actually lodged.
				payments.run();
			}
		});
		add(payments);
		add(bank, BorderLayout.SOUTH);
	}
}
