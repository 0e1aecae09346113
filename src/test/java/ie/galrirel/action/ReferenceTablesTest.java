package ie.galrirel.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.action.admin.file.open.AuditAction;
import ie.galrirel.action.sop.tables.TenderAction;
import ie.galrirel.action.stock.tables.DepartmentTreeAction;
import ie.galrirel.common.TreeEditor;
import ie.galrirel.common.ListEditor;

import java.awt.Container;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.JTable;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

/**
 * Each reference table's screen adds, saves, reads back and deletes a row, and audits it.
 */
public class ReferenceTablesTest extends GuiTest
{
	static BaseAction action(String name) throws Exception
	{
		return (BaseAction) Class.forName("ie.galrirel.action." + name).getDeclaredConstructor().newInstance();
	}

	static long count(String table, String where, Object... params)
	{
		return ((Number) Helper.queryValue("SELECT COUNT(*) FROM " + table + " WHERE " + where, params)).longValue();
	}

	/** Adds a row of the values (| between them) to the editor's grid and saves. */
	static void addRow(ListEditor editor, String values)
	{
		fill(editor, values);
		click(editor, "Save");
	}

	static void fill(ListEditor editor, String values)
	{
		click(editor, "Add");
		JTable grid = editor.getTable();
		String[] cells = values.split("\\|", -1);
		for (int i = 0; i < cells.length; i++)
		{
			grid.setValueAt(cells[i], grid.getRowCount() - 1, i);
		}
	}

	static void deleteRow(ListEditor editor, String key)
	{
		JTable grid = editor.getTable();
		for (int r = 0; r < grid.getRowCount(); r++)
		{
			if (key.equals(String.valueOf(grid.getValueAt(r, 0))))
			{
				grid.setRowSelectionInterval(r, r);
			}
		}
		click(editor, "Delete");
		click(editor, "Save");
	}

	@ParameterizedTest
	@CsvSource(delimiter = ';', value = {
			"admin.file.open.CompanyDetailsAction; company; cod = 'C9'; C9|Test Co|1 Main St|0123|IE123",
			"admin.file.open.DepotListAction; depot; cod = 9; 9|North|Road|555",
			"admin.file.open.OperatorsAction; operator; cod = 'JOE' AND authority = 'N'; JOE|Joe|N|T1|1",
			"admin.file.open.TeamsAction; team; cod = 'T9'; T9|Team nine",
			"admin.file.open.SequencesAction; sequence; name = 'TEST' AND next_no = 100; TEST|100",
			"admin.file.open.SystemConfigurationAction; system_config; name = 'TEST.X'; TEST.X|1",
			"admin.file.open.DefaultProfileAction; system_config; name = 'PROFILE.TEST'; PROFILE.TEST|2",
			"admin.file.open.EftControlAction; system_config; name = 'EFT.TEST'; EFT.TEST|3",
			"admin.file.open.MenuManagementAction; menu; action_class = 'x.TestAction' AND enabled = 'N'; x.TestAction|Test|N",
			"admin.file.open.CreditNoteReasonsAction; cr_note_reason; cod = 'DAM'; DAM|Damaged",
			"sales.tables.CreditNoteReasonsAction; cr_note_reason; cod = 'RET'; RET|Returned",
			"sales.tables.VatAction; vat; cod = 'X' AND rate = 5; X|Test|5",
			"purchases.tables.VatAction; vat; cod = 'Y'; Y|Test|6",
			"threeway.tables.VatAction; vat; cod = 'W'; W|Test|7",
			"sales.tables.CurrenciesAction; currency; cod = 'GBP'; GBP|Sterling|£",
			"purchases.tables.CurrenciesAction; currency; cod = 'USD'; USD|Dollar|$",
			"threeway.tables.CurrenciesAction; currency; cod = 'CHF'; CHF|Franc|F",
			"nominal.tables.CurrencyAction; currency; cod = 'JPY'; JPY|Yen|Y",
			"nominal.tables.CurrencyRatesAction; currency_rate; currency = 'GBP' AND rate_date = DATE '2026-12-01'; GBP|2026-12-01|0.85",
			"nominal.file.open.CurrencyRatesAction; currency_rate; currency = 'USD'; USD|2026-12-02|1.05",
			"nominal.tables.BankAccountsAction; bank_account; cod = 'B9'; B9|Bank|1200",
			"nominal.file.open.CostCentersAction; cost_centre; cod = 'CC9'; CC9|Centre",
			"nominal.file.open.SourcesAction; source; cod = 'SRC'; SRC|Source",
			"sales.tables.ContactTypeAction; contact_type; cod = 'ACC'; ACC|Accounts",
			"sales.tables.SuspendReasonsAction; suspend_reason; cod = 'BAD'; BAD|Bad debt",
			"sales.tables.TransactionTypesAction; trans_type; cod = 'INV'; INV|Invoice",
			"sales.tables.CustomerListsAction; customer_list; cod = 'L9'; L9|List nine",
			"plantlist.file.open.CustlistAction; customer_list; cod = 'L8'; L8|List eight",
			"equipment.tables.AssetRegisterAction; asset_register; cod = 'AR9' AND rate = 20; AR9|Vans|20",
			"equipment.tables.DisposalTypesAction; disposal_type; cod = 'SOLD'; SOLD|Sold",
			"equipment.tables.EquipmentGroupsAction; hire_dept; cod = 'G9'; G9|Access",
			"equipment.tables.MeterTypesAction; meter_type; cod = 'HRS'; HRS|Hours",
			"equipment.tables.MeterUnitsAction; meter_unit; cod = 'H'; H|Hour",
			"equipment.tables.NamedMeterAction; named_meter; name = 'Engine' AND unit = 'H'; Engine|HRS|H",
			"equipment.tables.PartNamesAction; part_name; cod = 'FLT'; FLT|Filter",
			"poh.tables.CalendarsAction; hire_calendar; cod = 'C5' AND days_per_week = 5; C5|Five day|5",
			"poh.tables.PoliciesAction; hire_policy; cod = 'P1' AND min_days = 1; P1|One day|1",
			"sop.tables.DiscountStructuresAction; discount_structure; cod = 'D10'; D10|Ten|10",
			"sop.tables.DriverAction; driver; cod = 'DR'; DR|Dave|555",
			"sop.tables.PriceListsAction; price_list; cod = 'PL9' AND type = 2; PL9|Retail|",
			"sop.tables.PricelistsAction; price_list; cod = 'PL8' AND type = 2; PL8|Trade|",
			"stock.tables.BinLocationsAction; bin_location; cod = 'A1' AND depot = 1; A1|Aisle one" })
	void addsSavesAndDeletesARow(String action, final String table, final String where, final String values) throws Throwable
	{
		final long audits = count("audit", "tbl = ?", table);
		assertTrue(open(action(action), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				ListEditor editor = find(c, ListEditor.class);
				addRow(editor, values);
				assertEquals(1, count(table, where));
				deleteRow(editor, values.substring(0, values.indexOf('|')));
				assertEquals(0, count(table, where));
				assertEquals(audits + 2, count("audit", "tbl = ?", table));
			}
		}));
	}

	@Test
	void anEmptyOrRepeatedKeyIsRefusedAndNothingIsWritten() throws Throwable
	{
		open(action("admin.file.open.TeamsAction"), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				final ListEditor editor = find(c, ListEditor.class);
				AtomicReference<String> message = closeMessage("Not Saved");
				fill(editor, "T1|One");
				addRow(editor, "T1|Two");
				assertEquals("The key [T1] is entered twice", message.get());
				assertEquals(0, count("team", "cod = 'T1'"));

				message = closeMessage("Not Saved");
				editor.getTable().setValueAt(" ", 1, 0);
				click(editor, "Save");
				assertEquals("Row 2 has no Team", message.get());
				assertEquals(0, count("team", "cod IN ('T1', 'T2')"));

				editor.getTable().setValueAt("T2", 1, 0);
				click(editor, "Save");
				assertEquals(2, count("team", "cod IN ('T1', 'T2')"));
				editor.getTable().setValueAt("First", 0, 1);
				click(editor, "Save");
				assertEquals(1, count("team", "cod = 'T1' AND description = 'First'"));
			}
		});
	}

	@Test
	void auditListsTheNewestChangeFirstAndIsReadOnly() throws Throwable
	{
		Helper.audit("team", "[T7]", "added");
		open(new AuditAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				JTable grid = find(c, ListEditor.class).getTable();
				assertEquals("ADMIN", grid.getValueAt(0, 2));
				assertEquals("[T7]", grid.getValueAt(0, 4));
				assertFalse(grid.isCellEditable(0, 5));
				assertEquals(0, ((Container) find(c, ListEditor.class).getComponent(1)).getComponentCount());
			}
		});
	}

	@Test
	void tendersKeepTheirLinesUnderTheSelectedList() throws Throwable
	{
		open(new TenderAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				ListEditor lists = find(c, ListEditor.class);
				addRow(lists, "TN1|Council|CUST1");
				addRow(lists, "TN2|School|CUST2");
				lists.getTable().setRowSelectionInterval(1, 1);
				ListEditor lines = (ListEditor) lists.getParent().getComponent(1);
				addRow(lines, "P1|9.50");
				addRow(lines, "P2|4");
				assertEquals(2, count("price_list", "type = 1 AND cod IN ('TN1', 'TN2')"));
				assertEquals(2, count("price_list_line", "list = 'TN2'"));
				assertEquals(1, count("audit", "tbl = 'price_list_line' AND cod = '[P1, TN2]'"));
				lists.getTable().setRowSelectionInterval(0, 0);
				assertEquals(0, lines.getTable().getRowCount());
				deleteRow(lists, "TN2");
				assertEquals(0, count("price_list_line", "list = 'TN2'"));
			}
		});
	}

	@Test
	void aDeletedSeedRowStaysDeletedAtTheNextStart()
	{
		Helper.update("DELETE FROM vat WHERE cod = 'Z'");
		Helper.update("RUNSCRIPT FROM 'classpath:/ie/galrirel/JData/schema.sql'");
		assertEquals(0, count("vat", "cod = 'Z'"));
		Helper.update("INSERT INTO vat VALUES ('Z', 'Zero', 0)");
	}

	@Test
	void departmentTreeAddsChildrenAndKeepsParentsWithChildren() throws Throwable
	{
		open(new DepartmentTreeAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				TreeEditor editor = find(c, TreeEditor.class);
				JTree tree = find(editor, JTree.class);
				answer("Add Child", "TOOLS", "Tools");
				click(editor, "Add Child");
				tree.setSelectionRow(1);
				answer("Add Child", "DRILLS", "Drills");
				click(editor, "Add Child");
				assertEquals(1, count("department", "cod = 'DRILLS' AND parent = 'TOOLS'"));

				AtomicReference<String> refused = closeMessage("Not Added");
				answer("Add Child", "TOOLS");
				click(editor, "Add Child");
				assertEquals("The code must be new and not empty", refused.get());

				tree.setSelectionRow(1);
				refused = closeMessage("Not Deleted");
				click(editor, "Delete");
				assertEquals("TOOLS has entries under it", refused.get());
				assertEquals(2, count("department", "cod IN ('TOOLS', 'DRILLS')"));
				assertEquals("DRILLS Drills", ((TreePath) tree.getPathForRow(2)).getLastPathComponent().toString());
			}
		});
	}
}
