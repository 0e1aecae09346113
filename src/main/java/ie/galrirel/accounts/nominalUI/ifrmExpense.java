/*
 * Records one expense paid from a bank account as a journal with source EXP. save parses the gross
 * amount and splits it into net and VAT using the chosen VAT code's rate. It then builds a bank
 * line of the gross negated, a line of the net on the typed expense account and, where VAT is
 * non-zero, a line on the account held in NL.VAT. The journal's own check must pass before
 * anything is saved.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.ProcessJournal;
import ie.galrirel.common.BaseIFrame;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ifrmExpense extends BaseIFrame
{
	private final JComboBox<Object> bank = new JComboBox<Object>(Helper.column("SELECT cod FROM bank_account ORDER BY cod"));
	private final JTextField account = new JTextField(10);
	private final JComboBox<Object> vat = new JComboBox<Object>(Helper.column("SELECT cod FROM vat ORDER BY cod"));
	private final JTextField gross = new JTextField(10);
	private final JTextField ref = new JTextField(10);

	public ifrmExpense()
	{
		super("Expense");
		JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
		Object[] labelled = { "Bank account", bank, "Expense account", account, "VAT code", vat, "Gross amount", gross, "Reference", ref };
		for (Object item : labelled)
		{
			fields.add(item instanceof String ? new JLabel((String) item) : (java.awt.Component) item);
		}
		add(fields);
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				save();
			}
		});
		add(save, BorderLayout.SOUTH);
	}

	private void save()
	{
		BigDecimal amount;
		try
		{
			// A blank or non-numeric entry throws NumberFormatException here and stops the save
			// with a message.
			amount = new BigDecimal(gross.getText().trim());
		}
		catch (NumberFormatException ex)
		{
			Helper.msgBoxE(this, "The gross amount is not a number", "Not Saved");
			return;
		}
		BigDecimal rate = (BigDecimal) Helper.queryValue("SELECT rate FROM vat WHERE cod = ?", vat.getSelectedItem());
		// Net is gross × 100 / (rate + 100), rounded half up to two places. For example, gross 123
		// at rate 23 gives 12300 / 123 = 100.00, leaving 23.00 as VAT.
		BigDecimal net = amount.multiply(new BigDecimal(100)).divide(rate.add(new BigDecimal(100)), 2, RoundingMode.HALF_UP);
		ProcessJournal journal = new ProcessJournal(1, "N");
		journal.setSource("EXP");
		journal.setHeader(SystemInfo.getOperatingDate(), ref.getText(), "Expense " + ref.getText());
		// The bank line is the negated gross, so the lines net to zero: −123 + 100.00 + 23.00.
		journal.addLine((String) Helper.queryValue("SELECT nominal FROM bank_account WHERE cod = ?", bank.getSelectedItem()), null, amount.negate());
		journal.addLine(account.getText().trim(), null, net);
		// compareTo ignores scale, so gross 100 against net 100.00 counts as equal. A zero rate
		// therefore adds no VAT line.
		if (amount.compareTo(net) != 0)
		{
			journal.addLine(Helper.getConfig("NL.VAT", null), null, amount.subtract(net));
		}
		String error = journal.check();
		if (error != null)
		{
			Helper.msgBoxE(this, error, "Not Saved");
			return;
		}
		// save returns the batch number shown to the user; the window closes only after a
		// successful save.
		Helper.msgBoxI(this, "Saved as batch " + journal.save(), getTitle());
		dispose();
	}
}
