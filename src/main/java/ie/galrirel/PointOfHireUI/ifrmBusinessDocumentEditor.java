/*
 * Edits one business document of the kind a BusinessProcess describes: a header of account, date
 * and reference above a grid of item lines. Editing a line calls into the process for item lookups
 * and running totals. Save hands the header and the parsed lines to the process. The process may
 * be shared with other windows, so the editor keeps its own copy of the document id.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.BaseIFrame;
import ie.jpoint.hire.BusinessProcess;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Any business document. With a source type, Enter in the account lists its open documents of that
 * type to copy lines from.
 */
public class ifrmBusinessDocumentEditor extends BaseIFrame implements ActionListener, TableModelListener
{
	private final BusinessProcess process;
	/**
	 * Document id captured at construction; an id with no document row loads no header.
	 */
	private final Integer document;
	private final JTextField[] fields = { new JTextField(10), new JTextField(SystemInfo.getOperatingDate().toString(), 10), new JTextField(10) };
	private final JComboBox<Object> sources = new JComboBox<Object>();
	private final JButton save = new JButton("Save");
	private final JLabel total = new JLabel();
	private final DefaultTableModel lines;
	private final JTable grid;
	/**
	 * When true, a successful save clears the lines for another entry instead of closing the
	 * frame.
	 */
	private boolean repeat = false;

	protected ifrmBusinessDocumentEditor(BusinessProcess process)
	{
		super(process.title);
		this.process = process;
		document = process.document;
		// In summary mode the Rate column is dropped, leaving three columns; the grid starts with
		// 10 blank rows.
		grid = new JTable(lines = new DefaultTableModel(Arrays.copyOf(new Object[] { "Item", "Description", "Quantity", "Rate" }, process.summaryMode ? 3 : 4), 10));
		JPanel top = new JPanel(new GridLayout(1, 0, 4, 4));
		String[] labels = { "Account", "Date", "Reference", "Copy from" };
		for (int i = 0; i < (process.sourceType == null ? 3 : 4); i++)
		{
			top.add(new JLabel(labels[i]));
			top.add(i < 3 ? fields[i] : sources);
		}
		JPanel foot = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		foot.add(total);
		foot.add(save);
		add(top, BorderLayout.NORTH);
		add(new JScrollPane(grid));
		add(foot, BorderLayout.SOUTH);
		for (Object[] header : Helper.query("SELECT account, doc_date, ref FROM document WHERE id = ?", process.document))
		{
			for (int i = 0; i < 3; i++)
			{
				fields[i].setText(String.valueOf(header[i]));
			}
			show(process.document);
		}
		// Listeners are added only after the initial load, so filling the grid triggers no lookups
		// or totals.
		fields[0].addActionListener(this);
		sources.addActionListener(this);
		save.addActionListener(this);
		lines.addTableModelListener(this);
	}

	public static ifrmBusinessDocumentEditor newIFrame(BusinessProcess process)
	{
		return new ifrmBusinessDocumentEditor(process);
	}

	public void setRepeat(boolean repeat)
	{
		this.repeat = repeat;
	}

	private String text(int field)
	{
		return fields[field].getText().trim();
	}

	private void show(Integer document)
	{
		// Clears the grid, loads the document's lines in id order and adds 5 blank rows for
		// typing; a null document loads no lines.
		lines.setRowCount(0);
		for (Object[] line : Helper.query("SELECT item, description, qty, rate FROM document_line WHERE document = ? ORDER BY id", document))
		{
			lines.addRow(line);
		}
		lines.setRowCount(lines.getRowCount() + 5);
	}

	private List<Object[]> lines()
	{
		List<Object[]> rows = new ArrayList<Object[]>();
		for (int r = 0; r < lines.getRowCount(); r++)
		{
			// Padding to four entries gives summary-mode rows a null rate. Rows with a blank item
			// are skipped.
			Object[] row = Arrays.copyOf(lines.getDataVector().get(r).toArray(), 4);
			if (row[0] != null && !row[0].toString().trim().isEmpty())
			{
				for (int c = 2; c < lines.getColumnCount(); c++)
				{
					// A blank quantity or rate becomes null; other text must parse as a number, or
					// a NumberFormatException is thrown. For example, " 2 " becomes 2.
					row[c] = row[c] == null || row[c].toString().isBlank() ? null : new BigDecimal(row[c].toString().trim());
				}
				rows.add(row);
			}
		}
		return rows;
	}

	public void tableChanged(TableModelEvent e)
	{
		// Only edits to the item column trigger a lookup; row insertions report no single column,
		// so they skip it.
		Object[] found = e.getColumn() == 0 ? process.lookup(String.valueOf(lines.getValueAt(e.getFirstRow(), 0)).trim()) : null;
		for (int c = 1; found != null && c < lines.getColumnCount(); c += 2)
		{
			// found[c / 2] maps column 1 to found[0] and column 3 to found[1], so a result of
			// Drill and 45 fills the description and the rate. Each setValueAt fires this listener
			// again for a non-item column, which only recomputes the totals.
			lines.setValueAt(found[c / 2], e.getFirstRow(), c);
		}
		try
		{
			total.setText("Goods, VAT, total " + Arrays.toString(process.totals(text(0), lines())));
		}
		catch (RuntimeException ex)
		{
			// Totals show only while every line parses; any failure, such as a half-typed number,
			// blanks the label.
			total.setText("");
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == fields[0])
		{
			// Lists the account's documents of the source type with status O, leaving none
			// selected so the user must choose one.
			DefaultComboBoxModel<Object> open = new DefaultComboBoxModel<Object>(Helper.column("SELECT id FROM document WHERE type = ? AND account = ? AND status = 'O'", process.sourceType, text(0)));
			open.setSelectedItem(null);
			sources.setModel(open);
		}
		else if (e.getSource() == sources)
		{
			process.source = (Integer) sources.getSelectedItem();
			show(process.source);
		}
		else
		{
			if (grid.isEditing())
			{
				// Commits the cell still being edited, so its value is in the model before lines()
				// reads it.
				grid.getCellEditor().stopCellEditing();
			}
			// Restores this editor's own id before saving, because ifrmFindDocument points the
			// shared process at other documents.
			process.document = document;
			try
			{
				Helper.msgBoxI(this, "Saved as " + process.title + " " + process.save(text(0), LocalDate.parse(text(1)), text(2), lines()), "Saved");
			}
			catch (RuntimeException ex)
			{
				Helper.msgBoxE(this, ex instanceof NumberFormatException ? "Quantities and rates are numbers" : ex.getMessage(), "Not Saved");
				// On failure the frame and its contents stay as they are, so the user can correct
				// them.
				return;
			}
			if (!repeat)
			{
				dispose();
			}
			// Reached only after a successful save. In repeat mode the header fields stay, while
			// the lines and the copy source are cleared for the next document.
			process.source = null;
			sources.setModel(new DefaultComboBoxModel<Object>());
			show(null);
		}
	}
}
