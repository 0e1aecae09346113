/*
 * Read-only report grid. The SQL gets the fixed values first, then one parameter for each labelled
 * text field, with blank fields passed as null. The Run button, Enter in any field, and each of
 * defaults, fixed and withTotals run the query again and refill the table. Buttons from addUpdate
 * act on the first column of the selected rows and then rerun. With totals on, a last row sums
 * each BigDecimal column after the first.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class QueryPanel extends JPanel
{
	private final String sql;
	private final List<JTextField> fields = new ArrayList<JTextField>();
	private final DefaultTableModel model = new DefaultTableModel()
	{
		public boolean isCellEditable(int row, int column)
		{
			return false;
		}
	};
	private final JTable grid = new JTable(model);
	private final JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private boolean totals = false;
	/**
	 * Empty by default, so only the fields supply parameters.
	 */
	private Object[] fixed = {};

	/** labels name the SELECT's ? parameters in order, headings its columns; commas between. */
	public QueryPanel(String sql, String labels, String headings)
	{
		super(new BorderLayout());
		this.sql = sql;
		model.setColumnIdentifiers(headings.split(","));
		ActionListener runner = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				run();
			}
		};
		// An empty labels string makes no fields, where splitting it would give one unlabelled
		// field.
		for (String label : labels.isEmpty() ? new String[0] : labels.split(","))
		{
			JTextField field = new JTextField(10);
			// Enter in a field runs the query.
			field.addActionListener(runner);
			top.add(new JLabel(label));
			top.add(field);
			fields.add(field);
		}
		JButton run = new JButton("Run");
		run.addActionListener(runner);
		top.add(run);
		add(top, BorderLayout.NORTH);
		grid.setPreferredScrollableViewportSize(new Dimension(700, 300));
		add(new JScrollPane(grid));
	}

	public void addButton(String text, ActionListener listener)
	{
		JButton button = new JButton(text);
		button.addActionListener(listener);
		top.add(button);
	}

	/**
	 * update has one placeholder, filled in turn with each selected row's first-column value, and
	 * each value is also the audit key; the report runs again afterwards.
	 */
	public void addUpdate(String text, final String update, final String table, final String audit)
	{
		addButton(text, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (Object key : selected(0))
				{
					Helper.update(update, key);
					Helper.audit(table, key.toString(), audit);
				}
				run();
			}
		});
	}

	public Object[] selected(int column)
	{
		int[] rows = grid.getSelectedRows();
		// With no rows selected the array is empty, so addUpdate only reruns.
		Object[] values = new Object[rows.length];
		for (int i = 0; i < rows.length; i++)
		{
			values[i] = grid.getValueAt(rows[i], column);
		}
		return values;
	}

	public QueryPanel defaults(Object... values)
	{
		// Values fill the fields in label order; there must be no more values than fields.
		for (int i = 0; i < values.length; i++)
		{
			fields.get(i).setText(values[i] == null ? "" : values[i].toString());
		}
		run();
		return this;
	}

	public QueryPanel fixed(Object... values)
	{
		fixed = values;
		run();
		return this;
	}

	public QueryPanel withTotals()
	{
		totals = true;
		run();
		return this;
	}

	public void run()
	{
		// Fixed [7] with fields "A" and blank gives parameters [7, "A", null].
		Object[] params = Arrays.copyOf(fixed, fixed.length + fields.size());
		for (int i = 0; i < fields.size(); i++)
		{
			String text = fields.get(i).getText().trim();
			params[fixed.length + i] = text.isEmpty() ? null : text;
		}
		List<Object[]> rows;
		try
		{
			rows = Helper.query(sql, params);
		}
		catch (RuntimeException ex)
		{
			// On failure the previous rows stay in the grid.
			Helper.errorMessageLogged(this, ex, "Cannot run the report");
			return;
		}
		model.setRowCount(0);
		// One slot per heading: column 0 holds "Total", and columns with no BigDecimal stay null
		// and show blank.
		Object[] sums = new Object[model.getColumnCount()];
		sums[0] = "Total";
		for (Object[] row : rows)
		{
			model.addRow(row);
			// Starts at 1 because column 0 holds the label.
			for (int c = 1; c < row.length; c++)
			{
				if (row[c] instanceof BigDecimal)
				{
					// 10.50 and 2.25 give 12.75; other number types, such as Integer counts, are
					// left out.
					sums[c] = ((BigDecimal) row[c]).add(sums[c] == null ? BigDecimal.ZERO : (BigDecimal) sums[c]);
				}
			}
		}
		if (totals)
		{
			model.addRow(sums);
		}
	}
}
