/*
 * Open reads a comma-separated file into an editable table, one row per non-blank line. Import
 * passes each row's first five cells to importRow. It gathers a reason for every failing row into
 * one message and continues with the rest. Subclasses supply their own title, headings and
 * importRow.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ImportCustomerSSIfrm extends BaseIFrame
{
	private final DefaultTableModel rows;

	public ImportCustomerSSIfrm()
	{
		this("Import Customers", "Code,Name,Address,Phone,Email");
	}

	protected ImportCustomerSSIfrm(String title, String headings)
	{
		super(title);
		rows = new DefaultTableModel(headings.split(","), 0);
		add(new JScrollPane(new JTable(rows)));
		JButton open = new JButton("Open");
		open.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JFileChooser chooser = new JFileChooser();
				if (chooser.showOpenDialog(ImportCustomerSSIfrm.this) == JFileChooser.APPROVE_OPTION)
				{
					load(chooser.getSelectedFile());
				}
			}
		});
		JButton go = new JButton("Import");
		go.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Each failing row adds "\nRow n: reason"; a row whose reason is null adds
				// nothing.
				String report = "";
				for (int r = 0; r < rows.getRowCount(); r++)
				{
					String why;
					try
					{
						// cell returns null for columns past the headings, so five cells are
						// always passed, even with four headings.
						why = importRow(cell(r, 0), cell(r, 1), cell(r, 2), cell(r, 3), cell(r, 4));
					}
					catch (RuntimeException ex)
					{
						// An exception becomes that row's reason, so one bad row doesn't stop the
						// others.
						why = ex.getMessage();
					}
					report += why == null ? "" : "\nRow " + (r + 1) + ": " + why;
				}
				Helper.msgBoxI(ImportCustomerSSIfrm.this, "Imported" + report, getTitle());
			}
		});
		add(open, BorderLayout.NORTH);
		add(go, BorderLayout.SOUTH);
	}

	public void load(File file)
	{
		try
		{
			// readAllLines reads the whole file first, so a read failure adds no rows.
			for (String line : Files.readAllLines(file.toPath()))
			{
				// A comma splits only when an even number of quotes follows it, so A1,"Smith,
				// J",Cork gives three cells.
				String[] cells = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
				for (int i = 0; i < cells.length; i++)
				{
					// Trims each cell and strips one leading and one trailing quote.
					cells[i] = cells[i].trim().replaceAll("^\"|\"$", "");
				}
				if (!line.trim().isEmpty())
				{
					rows.addRow(cells);
				}
			}
		}
		catch (IOException ex)
		{
			Helper.errorMessageLogged(this, ex, "Cannot read " + file);
		}
	}

	private String cell(int row, int column)
	{
		Object cell = column < rows.getColumnCount() ? rows.getValueAt(row, column) : null;
		// An empty cell is treated like a missing one.
		return cell == null || cell.toString().isEmpty() ? null : cell.toString();
	}

	protected String importRow(String... cells)
	{
		// INSERT ... SELECT ... WHERE NOT EXISTS writes nothing when the code exists, so 0 rows
		// means a duplicate. The VAT, credit limit and depot defaults come from the same PROFILE
		// settings ifrmCustomerEditor uses.
		if (Helper.update("INSERT INTO customer (cod, name, address, phone, email, vat, credit_limit, depot) SELECT ?, ?, ?, ?, ?, ?, ?, ?"
				+ " WHERE NOT EXISTS (SELECT 1 FROM customer WHERE cod = ?)", cells[0], cells[1], cells[2], cells[3], cells[4],
				Helper.getConfig("PROFILE.VAT", null), Helper.getConfig("PROFILE.CREDIT_LIMIT", null), Helper.getConfig("PROFILE.DEPOT", null), cells[0]) == 0)
		{
			return cells[0] + " is there already";
		}
		return null;
	}
}
