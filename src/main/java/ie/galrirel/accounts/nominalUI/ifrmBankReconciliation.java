/*
 * Lets the user tick off a bank account's posted, unreconciled nominal transactions and mark them
 * reconciled. The bank combo chooses the account, and load looks up its nominal code and fills the
 * table. load also shows the sum of the account's already reconciled posted amounts. Save flags
 * and audits each ticked row, then reloads, so reconciled rows leave the list and the shown
 * balance grows.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ifrmBankReconciliation extends BaseIFrame
{
	private final JComboBox<Object> bank = new JComboBox<Object>(Helper.column("SELECT cod FROM bank_account ORDER BY cod"));
	private final JLabel balance = new JLabel();
	/**
	 * Column 5 is the only editable column. Its Boolean class makes it render as a checkbox, and
	 * the query's FALSE column makes every row start unticked.
	 */
	private final DefaultTableModel model = new DefaultTableModel(new Object[] { "Line", "Date", "Reference", "Description", "Amount", "Reconciled" }, 0)
	{
		public Class<?> getColumnClass(int column)
		{
			return column == 5 ? Boolean.class : Object.class;
		}

		public boolean isCellEditable(int row, int column)
		{
			return column == 5;
		}
	};

	public ifrmBankReconciliation()
	{
		super("Bank Reconciliation");
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("Bank account"));
		top.add(bank);
		top.add(balance);
		add(top, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(model)));
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (int r = 0; r < model.getRowCount(); r++)
				{
					if (Boolean.TRUE.equals(model.getValueAt(r, 5)))
					{
						// Column 0 holds the nominal_trans id taken from t.id.
						Helper.update("UPDATE nominal_trans SET reconciled = 'Y' WHERE id = ?", model.getValueAt(r, 0));
						Helper.audit("nominal_trans", String.valueOf(model.getValueAt(r, 0)), "reconciled");
					}
				}
				load();
			}
		});
		add(save, BorderLayout.SOUTH);
		bank.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				load();
			}
		});
		// Fills the table for the initially selected bank; the combo listener reloads it on each
		// change.
		load();
	}

	private void load()
	{
		Object nominal = Helper.queryValue("SELECT nominal FROM bank_account WHERE cod = ?", bank.getSelectedItem());
		model.setRowCount(0);
		// Shared FROM and WHERE text, so the list and the balance both cover only transactions in
		// posted batches (status P) on the bank's nominal account.
		String posted = " FROM nominal_trans t JOIN batch b ON b.id = t.batch WHERE b.status = 'P' AND t.nominal = ?";
		for (Object[] row : Helper.query("SELECT t.id, t.trans_date, t.ref, t.description, t.amount, FALSE" + posted + " AND t.reconciled = 'N' ORDER BY t.trans_date, t.id", nominal))
		{
			model.addRow(row);
		}
		// COALESCE makes the label read 0 rather than null when nothing has been reconciled yet.
		Object sum = Helper.queryValue("SELECT COALESCE(SUM(t.amount), 0)" + posted + " AND t.reconciled = 'Y'", nominal);
		balance.setText("Reconciled balance: " + sum);
	}
}
