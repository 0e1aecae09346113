/*
 * Entry grid of account, date, reference and amount for a customer or supplier payment batch. Save
 * loads every non-blank row into the batch and stops at the first invalid row. Otherwise it saves,
 * shows the batch number and closes.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.ProcessPaymentBatch;
import ie.galrirel.common.BaseIFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ifrmCustomerPayment extends BaseIFrame
{
	public ifrmCustomerPayment(final ProcessPaymentBatch process)
	{
		super(process.getLedger().equals("S") ? "Customer Payments" : "Supplier Payments");
		final JTable grid = new JTable(new javax.swing.table.DefaultTableModel(new Object[] { "Account", "Date", "Reference", "Amount" }, 10));
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Clears lines left by an earlier failed attempt so they aren't saved twice.
				process.clearLines();
				String[] cells = new String[4];
				for (int r = 0; r < grid.getRowCount(); r++)
				{
					for (int c = 0; c < 4; c++)
					{
						// One array is reused for every row; a null cell becomes "".
						cells[c] = grid.getValueAt(r, c) == null ? "" : grid.getValueAt(r, c).toString().trim();
					}
					// A row with a blank account is skipped. The first error stops with nothing
					// saved.
					String error = cells[0].isEmpty() ? null : process.addLine(cells[0], cells[1], cells[2], cells[3]);
					if (error != null)
					{
						Helper.msgBoxE(ifrmCustomerPayment.this, "Line " + (r + 1) + ": " + error, "Not Saved");
						return;
					}
				}
				try
				{
					Helper.msgBoxI(ifrmCustomerPayment.this, "Saved as batch " + process.save(), getTitle());
					dispose();
				}
				catch (RuntimeException ex)
				{
					// The lines stay in the batch, and the next Save clears them first.
					Helper.msgBoxE(ifrmCustomerPayment.this, ex.getMessage(), "Not Saved");
				}
			}
		});
		add(new JScrollPane(grid));
		add(save, BorderLayout.SOUTH);
	}
}
