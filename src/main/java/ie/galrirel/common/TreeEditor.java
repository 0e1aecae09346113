/*
 * Shows a table's cod, description and parent columns as a tree under a root label, fully
 * expanded, and edits it with three buttons. load reads every row ordered by cod, makes a node for
 * each, then hangs each under its parent's node, or under the root when the parent is null or
 * unknown. Add Child inserts a new code under the selected entry, at top level when nothing or the
 * root is selected; Rename changes a description; Delete removes an entry with no children. Each
 * change is audited and then the whole tree is reloaded.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class TreeEditor extends JPanel
{
	private final String table;
	private final String rootName;
	private final JTree tree = new JTree();
	/**
	 * Set by ask; while null, Add Child asks only for a code and a description.
	 */
	private String askColumn = null;
	private String askQuestion = null;

	public TreeEditor(String table, String rootName)
	{
		super(new BorderLayout());
		this.table = table;
		this.rootName = rootName;
		add(new JScrollPane(tree));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		String[] names = { "Add Child", "Rename", "Delete" };
		for (final String name : names)
		{
			JButton button = new JButton(name);
			button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					act(name);
				}
			});
			buttons.add(button);
		}
		add(buttons, BorderLayout.SOUTH);
		load();
	}

	/** Add Child also asks this question and keeps the answer in the column. */
	public TreeEditor ask(String column, String question)
	{
		askColumn = column;
		askQuestion = question;
		return this;
	}

	public void load()
	{
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootName);
		Map<Object, DefaultMutableTreeNode> nodes = new HashMap<Object, DefaultMutableTreeNode>();
		// The column names cod, description and parent are fixed; cod and description must come
		// back as Strings for the casts below.
		java.util.List<Object[]> rows = Helper.query("SELECT cod, description, parent FROM " + table + " ORDER BY cod");
		for (Object[] row : rows)
		{
			// Builds every node before linking, so a child attaches whatever the order of its
			// parent's row.
			nodes.put(row[0], new DefaultMutableTreeNode(new Node((String) row[0], (String) row[1])));
		}
		for (Object[] row : rows)
		{
			// A row whose parent is A1 goes under A1's node; one whose parent is null or matches
			// no row goes under the root.
			DefaultMutableTreeNode parent = nodes.get(row[2]);
			(parent == null ? root : parent).add(nodes.get(row[0]));
		}
		tree.setModel(new DefaultTreeModel(root));
		// getRowCount grows as rows expand, so the loop re-reads it and every level ends up open.
		for (int i = 0; i < tree.getRowCount(); i++)
		{
			tree.expandRow(i);
		}
	}

	private void act(String name)
	{
		TreePath path = tree.getSelectionPath();
		// With no selection the root is used.
		DefaultMutableTreeNode selected = (DefaultMutableTreeNode) (path == null ? tree.getModel().getRoot() : path.getLastPathComponent());
		// The root holds the rootName String, so node is null for the root.
		Node node = selected.getUserObject() instanceof Node ? (Node) selected.getUserObject() : null;
		if (name.equals("Add Child"))
		{
			String cod = JOptionPane.showInputDialog(this, "Code", "Add Child", JOptionPane.QUESTION_MESSAGE);
			// Null means the user cancelled.
			if (cod == null)
			{
				return;
			}
			// The trimmed code must be non-empty and not already in the table.
			if (cod.trim().isEmpty() || Helper.queryValue("SELECT cod FROM " + table + " WHERE cod = ?", cod.trim()) != null)
			{
				Helper.msgBoxE(this, "The code must be new and not empty", "Not Added");
				return;
			}
			String description = JOptionPane.showInputDialog(this, "Description", "Add Child", JOptionPane.QUESTION_MESSAGE);
			if (description == null)
			{
				return;
			}
			// A null parent makes a top-level entry, which load shows under the root.
			Object parent = node == null ? null : node.cod;
			if (askColumn == null)
			{
				Helper.update("INSERT INTO " + table + " (cod, description, parent) VALUES (?, ?, ?)", cod.trim(), description, parent);
			}
			else
			{
				String answer = JOptionPane.showInputDialog(this, askQuestion, "Add Child", JOptionPane.QUESTION_MESSAGE);
				if (answer == null)
				{
					return;
				}
				Helper.update("INSERT INTO " + table + " (cod, description, parent, " + askColumn + ") VALUES (?, ?, ?, ?)", cod.trim(), description, parent, answer);
			}
			Helper.audit(table, cod.trim(), "added " + description + " under " + (node == null ? rootName : node.cod));
		}
		else if (node == null)
		{
			// Rename and Delete need a real entry; the root or no selection stops here without a
			// reload.
			Helper.msgBoxE(this, "Select an entry first", name);
			return;
		}
		else if (name.equals("Rename"))
		{
			// The current description is offered as the starting text.
			String description = JOptionPane.showInputDialog(this, "Description", node.description);
			if (description == null)
			{
				return;
			}
			Helper.update("UPDATE " + table + " SET description = ? WHERE cod = ?", description, node.cod);
			Helper.audit(table, node.cod, "renamed " + description);
		}
		else if (selected.getChildCount() > 0)
		{
			// Checked on the tree as last loaded.
			Helper.msgBoxE(this, node.cod + " has entries under it", "Not Deleted");
			return;
		}
		else if (Helper.msgBoxYesNo(this, "Delete " + node + "?", "Delete") == JOptionPane.YES_OPTION)
		{
			// Runs only after the user confirms; the prompt shows the entry as "cod description".
			Helper.update("DELETE FROM " + table + " WHERE cod = ?", node.cod);
			Helper.audit(table, node.cod, "deleted");
		}
		// Reached after a change or a declined delete; cancelled inputs return earlier without a
		// reload.
		load();
	}

	private static class Node
	{
		final String cod;
		final String description;

		Node(String cod, String description)
		{
			this.cod = cod;
			this.description = description;
		}

		/**
		 * The label shown for each entry in the tree.
		 */
		public String toString()
		{
			return cod + " " + description;
		}
	}
}
