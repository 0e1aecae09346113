/*
 * Drives list editors for reference tables through adding, saving and deleting a row, and checks
 * the row count and the audit trail. addRow fills the newest grid row from pipe-separated values
 * and saves; deleteRow selects the row whose first column equals a key, deletes and saves. Other
 * tests cover refusing empty or repeated keys, the read-only audit list, tender lines kept under
 * the selected list, and a department tree that will not delete a code with entries under it.
 */
package ie.galrirel.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.common.ListEditor;
import ie.galrirel.common.TreeEditor;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class ReferenceTablesTest extends GuiTest
{
	static String count(String table, String where)
	{
		// The where text is used as given, so passing TRUE counts every row.
		return value("SELECT COUNT(*) FROM " + table + " WHERE " + where);
	}

	static void addRow(ListEditor editor, String values)
	{
		click(editor, "Add");
		JTable grid = editor.getTable();
		// The -1 limit keeps trailing empty cells, so "A|" gives two cells and the second column
		// is set to an empty string.
		String[] cells = values.split("\\|", -1);
		for (int i = 0; i < cells.length; i++)
		{
			// Every value goes into the last row, where Add is expected to have put the new row.
			grid.setValueAt(cells[i], grid.getRowCount() - 1, i);
		}
		click(editor, "Save");
	}

	static void deleteRow(ListEditor editor, String key)
	{
		JTable grid = editor.getTable();
		for (int r = 0; r < grid.getRowCount(); r++)
		{
			// Each match replaces the selection, so with several matches the last one is deleted;
			// with none, Delete runs with nothing newly selected.
			if (key.equals(String.valueOf(grid.getValueAt(r, 0))))
			{
				grid.setRowSelectionInterval(r, r);
			}
		}
		click(editor, "Delete");
		click(editor, "Save");
	}

	@ParameterizedTest
	@CsvSource(delimiter = ';', value = { "CompanyDetailsAction; C9|Co", "DepotListAction; 9|North", "OperatorsAction; JOE|Joe", "SequencesAction; TEST|100",
			"SystemConfigurationAction; TEST.X|1", "DefaultProfileAction; PROFILE.TEST|2", "MenuManagementAction; x.TestAction|Test", "sales.tables.VatAction; X|Test|5",
			"sales.tables.CurrenciesAction; GBP|Sterling", "nominal.tables.CurrencyRatesAction; GBP|2026-12-01|0.85", "AssetRegisterAction; AR9|Vans", "CalendarsAction; C5|Five",
			"PriceListsAction; PL9|Retail", "BinLocationsAction; A1|Aisle one",
			"plantlist.file.open.PlantlistAction; C1|c@x", "ScheduleEditorAction; L1|2027-01-04" })
	void addsSavesAndDeletesARow(String action, String values)
	{
		AtomicReference<String> table = new AtomicReference<>();
		AtomicReference<String> added = new AtomicReference<>();
		open(action(action), c -> {
			addRow(find(c, ListEditor.class), values);
			// The newest audit entry names the table the editor just wrote to, so the cases need
			// no table names, and the count taken here includes the added row.
			table.set(value("SELECT tbl FROM audit ORDER BY id DESC LIMIT 1"));
			added.set(count(table.get(), "TRUE"));
			// The key is the text before the first pipe, the value given to column 0.
			deleteRow(find(c, ListEditor.class), values.substring(0, values.indexOf('|')));
		});
		// Passes when the count after deleting is one less than after adding and the newest audit
		// text is "deleted", e.g. 5 after adding and 4 after gives "5 deleted" on both sides.
		assertEquals(added.get() + " deleted", Integer.parseInt(count(table.get(), "TRUE")) + 1 + " " + value("SELECT text FROM audit ORDER BY id DESC LIMIT 1"));
	}

	@Test
	void anEmptyOrRepeatedKeyIsRefusedAndNothingIsWritten()
	{
		open(action("TeamsAction"), c -> {
			ListEditor editor = find(c, ListEditor.class);
			JTable grid = editor.getTable();
			String said = "";
			// Two Adds make rows 0 and 1; row 0 gets T1, and row 1 is tried first with T1 again
			// and then with a blank key, each of which must be refused with neither row written.
			click(editor, "Add");
			click(editor, "Add");
			grid.setValueAt("T1", 0, 0);
			for (String key : new String[] { "T1", " " })
			{
				AtomicReference<String> message = closeMessage("Not Saved");
				grid.setValueAt(key, 1, 0);
				click(editor, "Save");
				said += message.get() + " " + count("team", "cod IN ('T1', 'T2')") + ",";
			}
			// Once row 1 has its own key T2 both rows save, and the later edit of row 0's
			// description checks a saved row can be updated, giving counts 2 and 1.
			grid.setValueAt("T2", 1, 0);
			click(editor, "Save");
			grid.setValueAt("First", 0, 1);
			click(editor, "Save");
			assertEquals("The key [T1] is entered twice 0,Row 2 has no Team 0,2 1", said + count("team", "cod IN ('T1', 'T2')") + " " + count("team", "description = 'First'"));
		});
	}

	@Test
	void auditListsTheNewestChangeFirstAndIsReadOnly()
	{
		// Writing an audit entry directly makes it the newest, which the list must show in row 0.
		Helper.audit("team", "[T7]", "added");
		open(action("AuditAction"), c -> {
			JTable grid = find(c, ListEditor.class).getTable();
			assertEquals("ADMIN [T7]", grid.getValueAt(0, 2) + " " + grid.getValueAt(0, 4));
			assertFalse(grid.isCellEditable(0, 5));
		});
	}

	@Test
	void tendersKeepTheirLinesUnderTheSelectedList()
	{
		open(action("TenderAction"), c -> {
			ListEditor lists = find(c, ListEditor.class);
			addRow(lists, "TN1|Council|CUST1");
			addRow(lists, "TN2|School|CUST2");
			// Selecting row 1 chooses TN2, so the lines added next belong to it.
			lists.getTable().setRowSelectionInterval(1, 1);
			// The lines editor is found as the second child of the lists editor's parent, so this
			// lookup depends on that layout order.
			ListEditor lines = (ListEditor) lists.getParent().getComponent(1);
			addRow(lines, "P1|9.50");
			addRow(lines, "P2|4");
			// Expects both lists saved with type 1, two lines under TN2, and an audit entry keyed
			// by line and list together as [P1, TN2].
			assertEquals("2 2 1", count("price_list", "type = 1 AND cod IN ('TN1', 'TN2')") + " " + count("price_list_line", "list = 'TN2'") + " "
					+ count("audit", "tbl = 'price_list_line' AND cod = '[P1, TN2]'"));
		});
	}

	@Test
	void departmentTreeAddsChildrenAndKeepsParentsWithChildren()
	{
		open(action("DepartmentTreeAction"), c -> {
			TreeEditor editor = find(c, TreeEditor.class);
			JTree tree = find(editor, JTree.class);
			answer("Add Child", "TOOLS", "Tools");
			click(editor, "Add Child");
			// Row 1 is TOOLS, just added under the root, so DRILLS becomes its child.
			tree.setSelectionRow(1);
			answer("Add Child", "DRILLS", "Drills");
			click(editor, "Add Child");
			AtomicReference<String> refused = closeMessage("Not Added");
			answer("Add Child", "TOOLS");
			click(editor, "Add Child");
			assertEquals("The code must be new and not empty", refused.get());
			tree.setSelectionRow(1);
			refused = closeMessage("Not Deleted");
			click(editor, "Delete");
			// Deleting TOOLS must be refused while DRILLS is under it, so both rows remain and the
			// count is 2.
			assertEquals("TOOLS has entries under it 2", refused.get() + " " + count("department", "cod = 'TOOLS' OR parent = 'TOOLS'"));
		});
	}
}
