/*
 * One text field per column under its label, with Find and Save below; the first column is the
 * key. found holds the key last found or saved: Save updates when the key field still equals it,
 * and otherwise inserts after checking that the key is not in use. choices puts an editable combo
 * box in a field's place that edits through that same text field, so set, find and save keep
 * working on fields.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * A form over one row, key first: Find, and Save that updates the row found or inserts a new key (not empty or taken), audited.
 */
public class RecordEditor extends JPanel
{
	private final String table;
	private final String[] columns;
	private final JTextField[] fields;
	/**
	 * Null until a find or save succeeds; decides between update and insert.
	 */
	private Object found = null;

	public RecordEditor(String table, String columns, String labels)
	{
		super(new GridLayout(0, 2, 4, 4));
		this.table = table;
		this.columns = columns.split(",");
		fields = new JTextField[this.columns.length];
		for (int i = 0; i < fields.length; i++)
		{
			// There must be at least as many labels as columns.
			add(new JLabel(labels.split(",")[i]));
			add(fields[i] = new JTextField(20));
		}
		// Find and Save come after the pairs and fill the next grid row.
		for (final String name : new String[] { "Find", "Save" })
		{
			JButton button = new JButton(name);
			button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (name.equals("Find"))
					{
						// Find uses the key field's trimmed text.
						find(fields[0].getText().trim());
					}
					else
					{
						save();
					}
				}
			});
			add(button);
		}
	}

	public RecordEditor choices(String column, Object[] values)
	{
		final int i = Arrays.asList(columns).indexOf(column);
		// Labels sit at even positions and field i at 2 * i + 1, so column 2's field is at 5.
		remove(2 * i + 1);
		JComboBox<Object> box = new JComboBox<Object>(values);
		box.setEditable(true);
		box.setEditor(new BasicComboBoxEditor()
		{
			{
				// The combo box edits through the existing field, so typed or picked values land
				// in fields[i], which save reads.
				editor = fields[i];
			}
		});
		// Clears the selection, which also empties the shared field.
		box.setSelectedItem(null);
		add(box, 2 * i + 1);
		return this;
	}

	public RecordEditor set(String column, Object value)
	{
		fields[Arrays.asList(columns).indexOf(column)].setText(value == null ? "" : value.toString());
		return this;
	}

	public boolean find(Object key)
	{
		// Matches on the first column and uses only the first row returned.
		List<Object[]> rows = Helper.query("SELECT " + String.join(",", columns) + " FROM " + table + " WHERE " + columns[0] + " = ?", key);
		if (rows.isEmpty())
		{
			Helper.msgBoxE(this, "There is no " + key, "Not Found");
			return false;
		}
		for (int i = 0; i < columns.length; i++)
		{
			set(columns[i], rows.get(0)[i]);
		}
		// found keeps the key exactly as passed, the trimmed text when called from Find, so save
		// compares the typed key with it.
		found = key;
		return true;
	}

	public boolean save()
	{
		// One extra slot at the end holds the key for the update's WHERE.
		Object[] values = new Object[fields.length + 1];
		for (int i = 0; i < fields.length; i++)
		{
			String text = fields[i].getText().trim();
			values[i] = text.isEmpty() ? null : text;
		}
		Object key = values[0];
		// An update only when the key is unchanged since the last find or save; a changed key is
		// treated as a new row.
		boolean update = key != null && key.equals(found);
		// && binds first: stops on an empty key, or on an insert whose key is already in the
		// table.
		if (key == null || !update && Helper.queryValue("SELECT 1 FROM " + table + " WHERE " + columns[0] + " = ?", key) != null)
		{
			Helper.msgBoxE(this, "The code is empty or taken", "Not Saved");
			return false;
		}
		try
		{
			if (update)
			{
				values[fields.length] = key;
				// Columns cod,name give "UPDATE t SET cod = ?, name = ? WHERE cod = ?" with [cod,
				// name, cod], so the key is also set to itself.
				Helper.update("UPDATE " + table + " SET " + String.join(" = ?, ", columns) + " = ? WHERE " + columns[0] + " = ?", values);
			}
			else
			{
				// Leaves out the trailing WHERE slot.
				Helper.update("INSERT INTO " + table + " (" + String.join(",", columns) + ") VALUES (" + String.join(",", Collections.nCopies(fields.length, "?")) + ")",
						Arrays.copyOf(values, fields.length));
			}
			Helper.audit(table, key.toString(), (update ? "changed to " : "added ") + Arrays.toString(values));
		}
		catch (RuntimeException ex)
		{
			Helper.errorMessageLogged(this, ex, "Not saved");
			return false;
		}
		// After an insert the key becomes found, so the next Save updates that row.
		found = key;
		Helper.msgBoxI(this, "Saved " + key, "Saved");
		return true;
	}
}
