/*
 * Shows a form for a supplier invoice or credit note: supplier, reference, date and VAT code at
 * the top, a five-row grid of nominal account and goods amount, and a Save button. Save checks the
 * grid and the supplier. Then, in one Helper.transaction, it records a purchase-ledger transaction
 * with status N and writes one purchase_line per grid row. On success the new transaction id is
 * shown and the frame closes. Any RuntimeException is shown as "Not Saved" and the frame stays
 * open so the user can correct it.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A supplier invoice (type 1) or credit note (2) with lines of nominal account and goods, added to the open batch.
 */
public class ifrmSupplierInvoice extends BaseIFrame
{
	/**
	 * 1 means invoice; any other value gives the credit note title, the CRN type code and negated
	 * amounts.
	 */
	private final int type;
	private final JTextField supplier = new JTextField(8);
	private final JTextField ref = new JTextField(8);
	/**
	 * Starts at the operating date in ISO form, which LocalDate.parse in save reads back.
	 */
	private final JTextField date = new JTextField(SystemInfo.getOperatingDate().toString(), 8);
	/**
	 * The VAT codes are loaded once, when the frame is built.
	 */
	private final JComboBox<Object> vat = new JComboBox<Object>(Helper.column("SELECT cod FROM vat ORDER BY cod"));
	private final JTable lines = new JTable(new javax.swing.table.DefaultTableModel(new Object[] { "Account", "Goods" }, 5));

	private ifrmSupplierInvoice(int type)
	{
		super(type == 1 ? "Supplier Invoice" : "Supplier Credit Note");
		this.type = type;
		JPanel header = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// Strings become labels and everything else is added as a component, so the header reads
		// label, field, label, field.
		Object[] labelled = { "Supplier", supplier, "Reference", ref, "Date", date, "VAT code", vat };
		for (Object item : labelled)
		{
			header.add(item instanceof String ? new JLabel((String) item) : (java.awt.Component) item);
		}
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					// save() runs before the message is built, so the message and dispose happen
					// only when saving succeeds.
					Helper.msgBoxI(ifrmSupplierInvoice.this, "Saved as transaction " + save(), getTitle());
					dispose();
				}
				catch (RuntimeException ex)
				{
					Helper.msgBoxE(ifrmSupplierInvoice.this, ex.getMessage(), "Not Saved");
				}
			}
		});
		add(header, BorderLayout.NORTH);
		add(new JScrollPane(lines));
		add(save, BorderLayout.SOUTH);
	}

	public static ifrmSupplierInvoice newIFrame(int type)
	{
		return new ifrmSupplierInvoice(type);
	}

	private int save()
	{
		// Commits the cell still being typed into the model; without this, the last value entered
		// would be read as its old content.
		if (lines.isEditing())
		{
			lines.getCellEditor().stopCellEditing();
		}
		final List<Object[]> analysis = new ArrayList<Object[]>();
		BigDecimal goods = BigDecimal.ZERO;
		for (int r = 0; r < lines.getRowCount(); r++)
		{
			Object account = lines.getValueAt(r, 0);
			// A row with a blank account is skipped even if its goods cell is filled.
			if (account != null && !account.toString().trim().isEmpty())
			{
				if (!Nominal.isLeaf(account.toString().trim()))
				{
					throw new IllegalArgumentException("Account " + account + " is not a leaf of the chart of accounts");
				}
				// Goods are rounded to 2 places, half up, and negated for a credit note: "10.005"
				// gives 10.01, or -10.01. A blank or non-numeric goods cell throws
				// NumberFormatException, which the Save listener reports.
				BigDecimal amount = new BigDecimal(String.valueOf(lines.getValueAt(r, 1)).trim()).setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(type == 1 ? 1 : -1));
				analysis.add(new Object[] { account.toString().trim(), amount });
				goods = goods.add(amount);
			}
		}
		// An empty grid and an unknown supplier code give the same message.
		if (analysis.isEmpty() || Helper.queryValue("SELECT cod FROM supplier WHERE cod = ?", supplier.getText().trim()) == null)
		{
			throw new IllegalArgumentException("Enter a supplier and at least one line");
		}
		final BigDecimal net = goods;
		// A one-element array lets the anonymous Runnable hand the new id back.
		final int[] id = { 0 };
		// The date is parsed before the transaction starts, so a bad date throws before anything
		// is written.
		final LocalDate on = LocalDate.parse(date.getText().trim());
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				// VAT is net × rate / 100 at 2 places, half up. For example, 200.00 at 23 gives
				// 46.00, and -10.01 at 13.5 gives -1.35135, which rounds to -1.35. Status N leaves
				// the row for SalesLedger.complete.
				BigDecimal rate = (BigDecimal) Helper.queryValue("SELECT rate FROM vat WHERE cod = ?", vat.getSelectedItem());
				id[0] = SalesLedger.record("P", supplier.getText().trim(), type == 1 ? "INV" : "CRN", ref.getText().trim(), on, net,
						net.multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP), "N");
				for (Object[] line : analysis)
				{
					// Each line is tied to the new transaction; complete later sums these goods by
					// nominal account.
					Helper.update("INSERT INTO purchase_line (trans, nominal, goods) VALUES (?, ?, ?)", id[0], line[0], line[1]);
				}
			}
		});
		return id[0];
	}
}
