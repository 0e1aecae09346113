/*
 * Entry window for a ProcessJournal, which may be plain, an accrual (type 2), recurring, or tied
 * to a customer or supplier. On Save the header fields and the grid of account, cost centre, debit
 * and credit are copied into the process. Rows without an account are skipped, and each kept row's
 * amount is debit minus credit. The process's check then decides whether it is saved. A
 * ProcessRecurringJournal also gets the chosen frequency, and its date is labelled as the next
 * date.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.ProcessJournal;
import ie.galrirel.accounts.nominal.ProcessRecurringJournal;
import ie.galrirel.common.BaseIFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class ifrmJournal extends BaseIFrame
{
	private final ProcessJournal process;
	private final JTextField date = new JTextField(10);
	private final JTextField ref = new JTextField(10);
	private final JTextField description = new JTextField(20);
	private final JTextField account = new JTextField(10);
	private final JComboBox<String> frequency = new JComboBox<String>(ProcessRecurringJournal.FREQUENCIES);
	/**
	 * The grid starts with five empty rows; Add Line appends more.
	 */
	private final DefaultTableModel lines = new DefaultTableModel(new Object[] { "Account", "Cost Centre", "Debit", "Credit" }, 5);
	private final JTable grid = new JTable(lines);

	public ifrmJournal(ProcessJournal process)
	{
		super(process instanceof ProcessRecurringJournal ? "Recurring Journal" : process.getType() == 2 ? "Accrual" : "Journal");
		this.process = process;
		JPanel header = new JPanel(new FlowLayout(FlowLayout.LEFT));
		header.add(new JLabel(process instanceof ProcessRecurringJournal ? "Next date" : "Date"));
		header.add(date);
		header.add(new JLabel("Reference"));
		header.add(ref);
		header.add(new JLabel("Description"));
		header.add(description);
		// Any ledger other than N shows an account field, labelled Customer for S and Supplier
		// otherwise.
		if (!process.getLedger().equals("N"))
		{
			header.add(new JLabel(process.getLedger().equals("S") ? "Customer" : "Supplier"));
			header.add(account);
		}
		if (process instanceof ProcessRecurringJournal)
		{
			header.add(new JLabel("Frequency"));
			header.add(frequency);
		}
		date.setText(SystemInfo.getOperatingDate().toString());
		add(header, BorderLayout.NORTH);
		add(new JScrollPane(grid));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton addLine = new JButton("Add Line");
		addLine.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				lines.addRow(new Object[4]);
			}
		});
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				save();
			}
		});
		buttons.add(addLine);
		buttons.add(save);
		add(buttons, BorderLayout.SOUTH);
	}

	public static ifrmJournal newIFrame(ProcessJournal process)
	{
		return new ifrmJournal(process);
	}

	private static BigDecimal amount(Object cell)
	{
		// A null or blank cell counts as zero. Other text goes to BigDecimal, which throws
		// NumberFormatException for non-numbers; save catches it.
		return cell == null || cell.toString().trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(cell.toString().trim());
	}

	private void save()
	{
		// Ends an edit still in progress so the typed value reaches the model before the rows are
		// read.
		if (grid.isEditing())
		{
			grid.getCellEditor().stopCellEditing();
		}
		String error;
		try
		{
			process.setHeader(LocalDate.parse(date.getText().trim()), ref.getText(), description.getText());
			// Each Save rebuilds the lines from the whole grid, so a retry after an error message
			// starts from the grid's current contents.
			process.clearLines();
			for (int r = 0; r < lines.getRowCount(); r++)
			{
				Object account = lines.getValueAt(r, 0);
				if (account != null && !account.toString().trim().isEmpty())
				{
					Object centre = lines.getValueAt(r, 1);
					// An empty cost centre becomes null. A debit of 50 with no credit gives 50, a
					// credit of 50 gives −50, and a row with both filled gives their difference.
					process.addLine(account.toString().trim(), centre == null || centre.toString().trim().isEmpty() ? null : centre.toString().trim(),
							amount(lines.getValueAt(r, 2)).subtract(amount(lines.getValueAt(r, 3))));
				}
			}
			if (!process.getLedger().equals("N"))
			{
				process.setAccount(account.getText().trim());
			}
			error = process.check();
		}
		catch (RuntimeException ex)
		{
			// DateTimeParseException and NumberFormatException are both RuntimeExceptions, so a
			// bad date or amount in the header or grid ends up here.
			error = "Not a date or not an amount: " + ex.getMessage();
		}
		if (error != null)
		{
			Helper.msgBoxE(this, error, "Not Saved");
			return;
		}
		// The frequency is set only once check has passed, just before save writes it.
		if (process instanceof ProcessRecurringJournal)
		{
			((ProcessRecurringJournal) process).setFrequency((String) frequency.getSelectedItem());
		}
		// save returns the template number for a recurring journal and the batch number otherwise.
		Helper.msgBoxI(this, (process instanceof ProcessRecurringJournal ? "Saved as recurring journal " : "Saved as batch ") + process.save(), getTitle());
		dispose();
	}
}
