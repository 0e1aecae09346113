/*
 * Runs the nominal ledger screens in name order against one shared database. The tests cover
 * journals, an accrual, posting, reports, an expense, batch deletion, a recurring journal, bank
 * reconciliation, chart editing, product mapping and period end. Each is checked with SQL over
 * batch, nominal_trans and related tables. Later tests use rows that earlier ones left, such as
 * journal NJ1, and the last test puts the period back after advancing it.
 */
package ie.galrirel.accounts.nominal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.ListEditor;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.Position;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class NominalLedgerTest extends GuiTest
{
	/**
	 * Subquery for the newest batch id, pasted into the SQL as text.
	 */
	static final String LAST = "(SELECT MAX(id) FROM batch)";

	@Test
	void a_journalsAreRefusedUntilBalancedOnLeavesAndRoundedToCents()
	{
		String said = "";
		// Each case gives an amount, a second account and the expected dialog title: a
		// fractional-cent amount, then a non-leaf account, then a valid journal.
		for (String lines : new String[] { "100.005,1100,Not Saved", "100,1000,Not Saved", "100,1100,Journal" })
		{
			String[] line = lines.split(",");
			said += use("nominal.file.filenew.JournalAction", "Save", line[2], "2026-12-10", "NJ1", "Office", "5300", null, line[0], null, "2200", null, "23", null, line[1], null,
					null, "123").replaceFirst("batch \\d+", "batch") + ",";
		}
		// 100.005 plus 23 is 123.005, which rounds to 123.01 against credits of 123.00, so the
		// first case is refused.
		assertEquals("Debits 123.01 do not equal credits 123.00,Account 1000 is not a leaf of the chart of accounts,Saved as batch,", said);
		// The saved journal is unposted (U), comes from source JNL, has three lines and has a
		// smallest amount of -123.00.
		assertEquals("U JNL 3 -123.00 2026-12-10", value("SELECT MAX(b.status) || ' ' || MAX(b.source) || ' ' || COUNT(*) || ' ' || MIN(t.amount) || ' ' || MAX(t.trans_date)"
				+ " FROM batch b JOIN nominal_trans t ON t.batch = b.id WHERE t.ref = 'NJ1' AND b.period = ?", Nominal.getPeriod()));
	}

	@Test
	void b_accrualReversesInTheNextPeriod()
	{
		// An accrual of 80 between 5300 and 3000.
		use("AccrualAction", "Save", "Accrual", "2026-12-31", "A1", "Power", "5300", null, "80", null, "3000", null, null, "80");
		int next = Nominal.nextPeriod(Nominal.getPeriod());
		// The reversal lands on the first day of the next period with the signs swapped.
		assertEquals("5300 -80.00 " + Nominal.firstDay(next) + ",3000 80.00 " + Nominal.firstDay(next),
				value("SELECT LISTAGG(nominal || ' ' || amount || ' ' || trans_date) WITHIN GROUP (ORDER BY id) FROM nominal_trans WHERE batch = " + LAST + " AND period = ?", next));
	}

	@Test
	void c_postingLeavesNoBatchUnpostedAndTheTrialBalanceBalances()
	{
		use("PostBatchesAction", "Post", "Post Batches");
		// No batch may stay unposted after Post Batches.
		assertEquals("0", value("SELECT COUNT(*) FROM batch WHERE status = 'U'"));
		String all = use("TrialBalanceAction", "", null);
		// The last grid row must be Total with equal non-zero amounts; the backreference \1 forces
		// the two columns to match.
		assertTrue(all.matches("(?s).*\\|Total\\|null\\|([1-9][\\d.]*)\\|\\1\\|$"), all);
	}

	@ParameterizedTest
	@CsvSource({ "JournalsAction, , NJ1", "NominalDetailsAction, , NJ1", "nominal.view.TransactionEnquiryAction, 5300, 100.00", "nominal.view.ParametersAction, , NL.PERIOD" })
	void d_reportsShowThePostedJournal(String action, String account, String shown)
	{
		shows(action, account, shown);
	}

	@Test
	void e_expenseCreditsTheBankAndDebitsExpenseAndVat()
	{
		// 12,3 is refused as not a number.
		assertEquals("The gross amount is not a number", use("ExpenseAction", "Save", "Not Saved", "5300", "12,3"));
		use("ExpenseAction", "Save", "Expense", "5300", "113.50");
		// Gross 113.50 splits into 100.00 on 5300 and 13.50 on 2200, a 13.5% rate, with 1100
		// credited the gross.
		assertEquals("1100 -113.50,5300 100.00,2200 13.50", value("SELECT LISTAGG(nominal || ' ' || amount) WITHIN GROUP (ORDER BY id) FROM nominal_trans WHERE batch = " + LAST));
	}

	@Test
	void f_batchesViewDeletesAnUnpostedBatchWithItsLines()
	{
		// The newest batch, which is the expense saved above.
		String batch = value("SELECT MAX(id) FROM batch");
		open(action("BatchesAction"), c -> {
			ListEditor batches = find(c, ListEditor.class);
			// Selects the last batch; the second list then shows its three lines.
			batches.getTable().setRowSelectionInterval(batches.getTable().getRowCount() - 1, batches.getTable().getRowCount() - 1);
			assertEquals(3, ((ListEditor) batches.getParent().getComponent(1)).getTable().getRowCount());
			click(batches, "Delete");
			click(batches, "Save");
		});
		// Zero means the batch row and all its lines are gone.
		assertEquals("0", value("SELECT (SELECT COUNT(*) FROM nominal_trans WHERE batch = ?) + COUNT(*) FROM batch WHERE id = ?", batch, batch));
	}

	@Test
	void g_recurringJournalIsKeptAsATemplateAndGeneratedWhenDue()
	{
		// A recurring journal of 500 between 5300 and 1100 with reference RENT.
		use("RecurringJournalAction", "Save", "Recurring Journal", null, "RENT", null, "5300", null, "500", null, "1100", null, null, "500");
		use("RecurringJournalsAction", "Generate", "Recurring Journals");
		// Generating posts its two lines and sets next_date one week after the operating date.
		assertEquals("2 " + SystemInfo.getOperatingDate().plusWeeks(1), value("SELECT COUNT(*) || ' ' || MAX(r.next_date) FROM nominal_trans t, recurring_journal r"
				+ " WHERE t.batch = " + LAST + " AND t.ref = 'RENT' AND r.ref = 'RENT'"));
	}

	@Test
	void h_bankReconciliationSavesTheTickedLines()
	{
		open(action("BankReconciliationAction"), c -> {
			JTable lines = find(c, JTable.class);
			for (int r = 0; r < lines.getRowCount(); r++)
			{
				// Column 5 is set to true on each row before saving.
				lines.setValueAt(Boolean.TRUE, r, 5);
			}
			click(c, "Save");
		});
		// Only the 1100 line of NJ1 ends reconciled; the 5300 line stays N.
		assertEquals("Y N", value("SELECT MAX(CASE nominal WHEN '1100' THEN reconciled END) || ' ' || MAX(CASE nominal WHEN '5300' THEN reconciled END) FROM nominal_trans WHERE ref = 'NJ1'"));
	}

	@Test
	void i_chartOfAccountsAddsAnAccountWithItsTypeAndCancelAddsNothing()
	{
		open(action("ChartOfAccountsAction"), c -> {
			JTree tree = find(c, JTree.class);
			// Selects the node labelled from 5000 so the children are added under it.
			tree.setSelectionPath(tree.getNextMatch("5000 ", 0, Position.Bias.Forward));
			// Arms answers for three chained prompts before the click. The second chain gives null
			// at the third prompt, which cancels, so 5500 is never added.
			answer("Add Child", "5400", "Rent", "P");
			click(c, "Add Child");
			answer("Add Child", "5500", "Fuel", null);
			click(c, "Add Child");
		});
		assertEquals("5000|P", value("SELECT parent || '|' || type FROM nominal WHERE cod = '5400' AND description = 'Rent'"));
		assertEquals("null", value("SELECT cod FROM nominal WHERE cod = '5500'"));
	}

	@Test
	void j_mappingLeafAccountsTwiceCreatesEachProductOnce()
	{
		// Run twice to show the mapping makes no duplicate products.
		use("MapNominalLeafNodesToProductsAction", "", "");
		use("MapNominalLeafNodesToProductsAction", "", "");
		assertEquals(Nominal.numberOfLeafNodes() + " Office Expenses", value("SELECT COUNT(*) || ' ' || MAX(CASE p.cod WHEN '5300' THEN p.description END) FROM product p JOIN nominal n ON n.cod = p.cod WHERE p.type = 'N'"));
	}

	@Test
	void k_endOfMonthIsRefusedWhileBatchesAreOutstanding()
	{
		int period = Nominal.getPeriod();
		// The watcher is armed before the action so the refusal message is caught.
		AtomicReference<String> refused = closeMessage("Nominal End of Period");
		run(action("EndOfMonthUpdateAction"));
		assertEquals("There are outstanding batches for this period " + period, refused.get() + " " + Nominal.getPeriod());
		use("PostBatchesAction", "Post", "Post Batches");
		// Confirms the prompt that the second end-of-month run raises.
		onDialog("Confirm", d -> click(d, "OK"));
		run(action("EndOfMonthUpdateAction"));
		// The update can finish after run returns, so the test waits for the period to change.
		while (Nominal.getPeriod() == period)
		{
			pause();
		}
		assertEquals(Nominal.nextPeriod(period) + " 1", Nominal.getPeriod() + " " + value("SELECT COUNT(*) FROM audit WHERE cod = 'NL.PERIOD' AND text = ?", "end of month " + period));
		// Puts the period back so later tests see the starting period.
		Helper.update("UPDATE system_config SET val = ? WHERE name = 'NL.PERIOD'", String.valueOf(period));
	}
}
