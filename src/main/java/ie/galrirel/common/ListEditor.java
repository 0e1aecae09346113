/*
 * Editable grid over one database table. load selects the given columns, narrowed by one column's
 * value or by a prefix of the first column, and keeps each row in loaded under its key, the first
 * keyCount columns. save trims cells, checks that keys are filled and unique, then inside
 * Helper.transaction inserts new keys, updates changed rows and deletes loaded keys that are gone,
 * auditing each. filter, prefix and orderBy reload at once and return the editor for chaining.
 * withLines makes a second editor follow the selected row.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class ListEditor extends JPanel
{
	private final String table;
	private final String[] columns;
	private final int keyCount;
	/**
	 * When set, load and save only touch rows where this column equals filterValue, and inserts
	 * write filterValue into it; in load it wins over prefix.
	 */
	private String filterColumn = null;
	private Object filterValue = null;
	/**
	 * Matched against the start of the first column with LIKE.
	 */
	private String prefix = null;
	private String order;
	private boolean editable = true;
	/**
	 * Child editor and its linking column, set by withLines; deleting a row here also deletes its
	 * child rows.
	 */
	private ListEditor lines = null;
	private String linesColumn = null;
	private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	/**
	 * Rows as last loaded, by key; save compares against them to choose insert, update or delete,
	 * so they must match the last load.
	 */
	private final Map<String, Object[]> loaded = new HashMap<String, Object[]>();
	private final DefaultTableModel model = new DefaultTableModel()
	{
		public boolean isCellEditable(int row, int column)
		{
			// Every cell is editable until readOnly is called.
			return editable;
		}
	};
	private final JTable grid = new JTable(model);

	public ListEditor(String table, String columns, String headings)
	{
		this(table, columns, headings, 1);
	}

	public ListEditor(String table, String columns, String headings, int keyCount)
	{
		super(new BorderLayout());
		this.table = table;
		// Split on commas as given; headings name the grid columns in the same order.
		this.columns = columns.split(",");
		this.keyCount = keyCount;
		this.order = this.columns[0];
		model.setColumnIdentifiers(headings.split(","));
		grid.setPreferredScrollableViewportSize(new Dimension(500, 250));
		add(new JScrollPane(grid));
		add(buttons, BorderLayout.SOUTH);
		addButton("Add", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The new row has a null in every cell, so save rejects it until its key cells are
				// filled.
				model.addRow(new Object[ListEditor.this.columns.length]);
			}
		});
		addButton("Delete", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int[] rows = grid.getSelectedRows();
				// Removes from the highest selected index down, so earlier removals do not shift
				// the indexes still to go.
				for (int i = rows.length - 1; i >= 0; i--)
				{
					model.removeRow(rows[i]);
				}
			}
		});
		addButton("Save", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				save();
			}
		});
		// Loads once here, and each chained setter queries again.
		load();
	}

	public void addButton(String text, ActionListener listener)
	{
		JButton button = new JButton(text);
		button.addActionListener(listener);
		buttons.add(button);
	}

	public ListEditor filter(String column, Object value)
	{
		filterColumn = column;
		filterValue = value;
		load();
		return this;
	}

	public ListEditor prefix(String start)
	{
		prefix = start;
		load();
		return this;
	}

	/** This grid above the lines editor, which shows the lines of the selected row; deleting a row deletes its lines. */
	public JPanel withLines(final ListEditor lines, final String column)
	{
		this.lines = lines;
		linesColumn = column;
		grid.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				int row = grid.getSelectedRow();
				// Skips intermediate selection events and cleared selections; the selected row's
				// first column becomes the child editor's filter value.
				if (!e.getValueIsAdjusting() && row >= 0)
				{
					lines.filter(column, model.getValueAt(row, 0));
				}
			}
		});
		// Two equal halves, this grid above the child editor.
		JPanel halves = new JPanel(new GridLayout(2, 1));
		halves.add(this);
		halves.add(lines);
		return halves;
	}

	public ListEditor orderBy(String orderBy)
	{
		order = orderBy;
		load();
		return this;
	}

	public ListEditor readOnly()
	{
		editable = false;
		// Removes every button, including any added by addButton before this call.
		buttons.removeAll();
		return this;
	}

	public JTable getTable()
	{
		return grid;
	}

	public void load()
	{
		// Closes any open cell editor before the rows are cleared.
		if (grid.isEditing())
		{
			grid.getCellEditor().stopCellEditing();
		}
		model.setRowCount(0);
		loaded.clear();
		// For columns "cod,description" and table t this gives "SELECT cod,description FROM t".
		String sql = "SELECT " + String.join(",", columns) + " FROM " + table;
		List<Object[]> rows;
		if (filterColumn != null)
		{
			rows = Helper.query(sql + " WHERE " + filterColumn + " = ? ORDER BY " + order, filterValue);
		}
		else if (prefix != null)
		{
			// A prefix of "AB" is passed as "AB%", so it matches every first-column value starting
			// with AB.
			rows = Helper.query(sql + " WHERE " + columns[0] + " LIKE ? ORDER BY " + order, prefix + "%");
		}
		else
		{
			rows = Helper.query(sql + " ORDER BY " + order);
		}
		for (Object[] row : rows)
		{
			model.addRow(row);
			// A later row with the same key replaces the earlier one in loaded.
			loaded.put(key(row), row);
		}
	}

	private String key(Object[] row)
	{
		// Compares through toString, so a loaded Integer 2 and an edited String "2" give the same
		// key; with keyCount 2 a row [A1, 2, Drill] gives "[A1, 2]".
		return Arrays.asList(row).subList(0, keyCount).toString();
	}

	private static Object value(Object cell)
	{
		// Blank or null becomes null and anything else its trimmed text, so every saved cell is a
		// String or null whatever type was loaded.
		return cell == null || cell.toString().trim().isEmpty() ? null : cell.toString().trim();
	}

	public boolean save()
	{
		if (grid.isEditing())
		{
			// Commits an edit still in progress so that it is saved.
			grid.getCellEditor().stopCellEditing();
		}
		final List<Object[]> rows = new ArrayList<Object[]>();
		Set<String> keys = new HashSet<String>();
		for (int r = 0; r < model.getRowCount(); r++)
		{
			Object[] row = new Object[columns.length];
			for (int c = 0; c < columns.length; c++)
			{
				row[c] = value(model.getValueAt(r, c));
				// Only the first keyCount columns must be filled; other cells may be empty.
				if (c < keyCount && row[c] == null)
				{
					Helper.msgBoxE(this, "Row " + (r + 1) + " has no " + model.getColumnName(c), "Not Saved");
					return false;
				}
			}
			// HashSet.add returns false for a key already seen, so two rows with the same key stop
			// the save.
			if (!keys.add(key(row)))
			{
				Helper.msgBoxE(this, "The key " + key(row) + " is entered twice", "Not Saved");
				return false;
			}
			rows.add(row);
		}
		try
		{
			// If write throws, the error is reported and the grid keeps the user's edits, because
			// the reload below is skipped.
			Helper.transaction(new Runnable()
			{
				public void run()
				{
					write(rows);
				}
			});
		}
		catch (RuntimeException ex)
		{
			Helper.errorMessageLogged(this, ex, "Not saved");
			return false;
		}
		// Reloads so that loaded again matches the table.
		load();
		return true;
	}

	private void write(List<Object[]> rows)
	{
		// With key columns a and b and filter column acct this builds " WHERE a = ? AND b = ? AND
		// acct = ?".
		String where = "";
		for (int c = 0; c < keyCount; c++)
		{
			where += (c == 0 ? " WHERE " : " AND ") + columns[c] + " = ?";
		}
		where += filterColumn == null ? "" : " AND " + filterColumn + " = ?";
		Set<String> kept = new HashSet<String>();
		for (Object[] row : rows)
		{
			String key = key(row);
			kept.add(key);
			Object[] old = loaded.get(key);
			if (old == null)
			{
				// Columns a,b with filter column acct give "(a,b,acct) VALUES (?,?,?)", filled
				// with the row's values and then filterValue.
				String names = String.join(",", columns) + (filterColumn == null ? "" : "," + filterColumn);
				String marks = String.join(",", Collections.nCopies(columns.length + (filterColumn == null ? 0 : 1), "?"));
				Helper.update("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")", params(row, columns.length));
				Helper.audit(table, auditKey(row), "added " + Arrays.toString(row));
			}
			else if (!Arrays.toString(row).equals(Arrays.toString(textOf(old))))
			{
				// Reached only when the row's trimmed text differs from the loaded row's trimmed
				// text, so cells retyped unchanged or only padded with spaces cause no update.
				String set = "";
				for (int c = keyCount; c < columns.length; c++)
				{
					// Sets only the non-key columns: with key a and columns a,b,c this gives "b =
					// ?,c = ?".
					set += (c == keyCount ? "" : ",") + columns[c] + " = ?";
				}
				// Non-key values come first, then key values and filterValue, in the order of the
				// SET and WHERE placeholders.
				List<Object> values = new ArrayList<Object>(Arrays.asList(row).subList(keyCount, columns.length));
				values.addAll(Arrays.asList(params(row, keyCount)));
				Helper.update("UPDATE " + table + " SET " + set + where, values.toArray());
				Helper.audit(table, auditKey(row), "changed to " + Arrays.toString(row));
			}
		}
		// Any loaded key not among the saved rows was deleted in the grid.
		for (Map.Entry<String, Object[]> entry : loaded.entrySet())
		{
			if (!kept.contains(entry.getKey()))
			{
				// Uses the loaded row's key values, since the row is no longer in the grid.
				Helper.update("DELETE FROM " + table + where, params(entry.getValue(), keyCount));
				if (lines != null)
				{
					// Child rows are matched on the deleted row's first column, the same value the
					// selection listener filters on.
					Helper.update("DELETE FROM " + lines.table + " WHERE " + linesColumn + " = ?", entry.getValue()[0]);
				}
				Helper.audit(table, auditKey(entry.getValue()), "deleted");
			}
		}
	}

	private Object[] params(Object[] row, int count)
	{
		// copyOf truncates to count and adds one null slot when filtered, which then takes
		// filterValue: [A1, Drill] with count 1 gives [A1, filterValue].
		Object[] params = Arrays.copyOf(row, count + (filterColumn == null ? 0 : 1));
		if (filterColumn != null)
		{
			params[count] = filterValue;
		}
		return params;
	}

	private String auditKey(Object[] row)
	{
		// The audited key includes the filter value when one is set.
		return Arrays.toString(params(row, keyCount));
	}

	private static Object[] textOf(Object[] row)
	{
		// Turns loaded values into trimmed text or null so that they compare with the cells built
		// by save.
		Object[] text = new Object[row.length];
		for (int i = 0; i < row.length; i++)
		{
			text[i] = value(row[i]);
		}
		return text;
	}
}
