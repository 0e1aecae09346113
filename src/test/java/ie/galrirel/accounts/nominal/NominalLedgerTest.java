package ie.galrirel.accounts.nominal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.action.BaseAction;
import ie.galrirel.action.nominal.file.filenew.AccrualAction;
import ie.galrirel.action.nominal.file.filenew.ExpenseAction;
import ie.galrirel.action.nominal.file.filenew.JournalAction;
import ie.galrirel.action.nominal.file.filenew.RecurringJournalAction;
import ie.galrirel.action.nominal.file.open.BatchesAction;
import ie.galrirel.action.nominal.file.open.ChartOfAccountsAction;
import ie.galrirel.action.nominal.file.open.RecurringJournalsAction;
import ie.galrirel.action.nominal.procedures.BankReconciliationAction;
import ie.galrirel.action.nominal.procedures.EndOfMonthUpdateAction;
import ie.galrirel.action.nominal.procedures.PostBatchesAction;
import ie.galrirel.action.threeway.tools.MapNominalLeafNodesToProductsAction;
import ie.galrirel.common.ListEditor;

import java.awt.Container;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class NominalLedgerTest extends GuiTest
{
	static final Consumer<Container> NOTHING = new Consumer<Container>()
	{
		public void accept(Container c)
		{
		}
	};

	static Object value(String sql, Object... params)
	{
		return Helper.queryValue(sql, params);
	}

	static int lastBatch()
	{
		return ((Number) value("SELECT MAX(id) FROM batch")).intValue();
	}

	/** A batch of the journal's lines (account, amount pairs), saved and, if asked, posted. */
	static int journal(String ref, boolean post, Object... lines)
	{
		ProcessJournal journal = new ProcessJournal(1, "N");
		journal.setHeader(SystemInfo.getOperatingDate(), ref, "Test " + ref);
		for (int i = 0; i < lines.length; i += 2)
		{
			journal.addLine((String) lines[i], null, new BigDecimal(lines[i + 1].toString()));
		}
		int batch = journal.save();
		if (post)
		{
			Nominal.postBatch(batch);
		}
		return batch;
	}

	/** Fills the journal screen's header fields and lines (account, debit, credit), then saves. */
	static void enter(Container c, String[] header, String[][] lines)
	{
		List<JTextField> fields = findAll(c, JTextField.class);
		for (int i = 0; i < header.length; i++)
		{
			fields.get(i).setText(header[i]);
		}
		JTable grid = find(c, JTable.class);
		for (int r = 0; r < lines.length; r++)
		{
			grid.setValueAt(lines[r][0], r, 0);
			grid.setValueAt(lines[r][1], r, 2);
			grid.setValueAt(lines[r][2], r, 3);
		}
		click(c, "Save");
	}

	@Test
	void journalIsRefusedUntilBalancedOnLeavesThenSavedUnposted() throws Throwable
	{
		final int before = lastBatch();
		open(new JournalAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				AtomicReference<String> refused = closeMessage("Not Saved");
				String[] header = { "2026-12-10", "J1", "Office costs" };
				enter(c, header, new String[][] { { "5300", "100", "" }, { "2200", "23", "" }, { "1100", "", "120" } });
				assertEquals("Debits 123.00 do not equal credits 120.00", refused.get());
				refused = closeMessage("Not Saved");
				enter(c, header, new String[][] { { "5300", "100", "" }, { "2200", "23", "" }, { "1000", "", "123" } });
				assertEquals("Account 1000 is not a leaf of the chart of accounts", refused.get());
				assertEquals(before, lastBatch());
				closeMessage("Journal");
				enter(c, header, new String[][] { { "5300", "100", "" }, { "2200", "23", "" }, { "1100", "", "123" } });
			}
		});
		int batch = lastBatch();
		assertEquals("U", value("SELECT status FROM batch WHERE id = ? AND period = ? AND source = 'JNL'", batch, Nominal.getPeriod()));
		assertEquals(3L, value("SELECT COUNT(*) FROM nominal_trans WHERE batch = ? AND ref = 'J1' AND trans_date = DATE '2026-12-10'", batch));
		assertEquals(new BigDecimal("-123.00"), value("SELECT amount FROM nominal_trans WHERE batch = ? AND nominal = '1100'", batch));
	}

	@Test
	void amountsAreRoundedToCentsBeforeTheBalanceCheck()
	{
		ProcessJournal journal = new ProcessJournal(1, "N");
		journal.addLine("5200", null, new BigDecimal("10.005"));
		journal.addLine("5300", null, new BigDecimal("10.005"));
		journal.addLine("1100", null, new BigDecimal("-20.01"));
		assertEquals("Debits 20.02 do not equal credits 20.01", journal.check());
	}

	@Test
	void accrualReversesInTheNextPeriod() throws Throwable
	{
		open(new AccrualAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				closeMessage("Accrual");
				enter(c, new String[] { "2026-12-31", "A1", "Electricity" }, new String[][] { { "5300", "80", "" }, { "2100", "", "80" } });
			}
		});
		int next = Nominal.nextPeriod(Nominal.getPeriod());
		List<Object[]> reversed = Helper.query("SELECT nominal, amount, trans_date FROM nominal_trans WHERE batch = ? AND period = ? ORDER BY id", lastBatch(), next);
		assertEquals(2, reversed.size());
		assertEquals(new BigDecimal("-80.00"), reversed.get(0)[1]);
		assertEquals(Nominal.firstDay(next), ((java.sql.Date) reversed.get(0)[2]).toLocalDate());
		assertEquals(new BigDecimal("80.00"), reversed.get(1)[1]);
	}

	@Test
	void postingMovesBatchesToPostedAndTheTrialBalanceSumsToZero() throws Throwable
	{
		final int batch = journal("P1", false, "5200", 50, "1100", -50);
		open(new PostBatchesAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				closeMessage("Post Batches");
				click(c, "Post");
			}
		});
		assertEquals(0L, value("SELECT COUNT(*) FROM batch WHERE status = 'U'"));
		assertEquals("P", value("SELECT status FROM batch WHERE id = ?", batch));
		open(action("nominal.reports.TrialBalanceAction"), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				JTable tb = find(c, JTable.class);
				int total = tb.getRowCount() - 1;
				assertEquals("Total", tb.getValueAt(total, 0));
				assertEquals(tb.getValueAt(total, 2), tb.getValueAt(total, 3));
				assertTrue(((BigDecimal) tb.getValueAt(total, 2)).signum() > 0);
			}
		});
	}

	static BaseAction action(String name) throws Exception
	{
		return (BaseAction) Class.forName("ie.galrirel.action." + name).getDeclaredConstructor().newInstance();
	}

	@ParameterizedTest
	@CsvSource({ "nominal.reports.JournalsAction, , R1", "nominal.reports.NominalDetailsAction, , R1",
			"nominal.view.TransactionEnquiryAction, 5200, 77.00", "nominal.reports.TrialBalanceAction, , Motor Expenses",
			"nominal.view.ParametersAction, , NL.PERIOD" })
	void reportsShowThePostedJournal(String action, String account, String shown) throws Throwable
	{
		journal("R1", true, "5200", 77, "1100", -77);
		String all = use(action(action), "", null, account);
		assertTrue(all.contains(shown), all);
	}

	@Test
	void endOfMonthIsRefusedWhileBatchesAreOutstanding() throws Throwable
	{
		int period = Nominal.getPeriod();
		journal("E1", false, "5200", 5, "1100", -5);
		AtomicReference<String> refused = closeMessage("Nominal End of Period");
		run(new EndOfMonthUpdateAction());
		assertEquals("There are outstanding batches for this period", refused.get());
		assertEquals(period, Nominal.getPeriod());
		for (Object[] unposted : Helper.query("SELECT id FROM batch WHERE status = 'U'"))
		{
			Nominal.postBatch((Integer) unposted[0]);
		}
		onDialog("Confirm", new Consumer<java.awt.Dialog>()
		{
			public void accept(java.awt.Dialog d)
			{
				click(d, "OK");
			}
		});
		run(new EndOfMonthUpdateAction());
		String audited = "SELECT text FROM audit WHERE cod = 'NL.PERIOD' AND text = ?";
		for (int i = 0; i < 100 && value(audited, "end of month " + period) == null; i++)
		{
			pause();
		}
		assertEquals(Nominal.nextPeriod(period), Nominal.getPeriod());
		assertEquals("end of month " + period, value(audited, "end of month " + period));
		Helper.update("UPDATE system_config SET val = ? WHERE name = 'NL.PERIOD'", String.valueOf(period));
	}

	@Test
	void batchesViewDeletesAnUnpostedBatchWithItsLines() throws Throwable
	{
		final int batch = journal("D1", false, "5200", 9, "1100", -9);
		open(new BatchesAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				ListEditor batches = find(c, ListEditor.class);
				batches.getTable().setRowSelectionInterval(batches.getTable().getRowCount() - 1, batches.getTable().getRowCount() - 1);
				assertEquals(2, ((ListEditor) batches.getParent().getComponent(1)).getTable().getRowCount());
				click(batches, "Delete");
				click(batches, "Save");
			}
		});
		assertEquals(0L, value("SELECT COUNT(*) FROM nominal_trans WHERE batch = ?", batch));
		assertEquals(null, value("SELECT id FROM batch WHERE id = ?", batch));
	}

	@Test
	void expenseCreditsTheBankAndDebitsExpenseAndVat() throws Throwable
	{
		open(new ExpenseAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				List<JTextField> fields = findAll(c, JTextField.class);
				fields.get(0).setText("5300");
				fields.get(1).setText("12,3");
				findAll(c, JComboBox.class).get(1).setSelectedItem("S");
				AtomicReference<String> refused = closeMessage("Not Saved");
				click(c, "Save");
				assertEquals("The gross amount is not a number", refused.get());
				fields.get(1).setText("123");
				closeMessage("Expense");
				click(c, "Save");
			}
		});
		List<Object[]> lines = Helper.query("SELECT nominal, amount FROM nominal_trans WHERE batch = ? ORDER BY id", lastBatch());
		assertEquals("[1100, -123.00]", java.util.Arrays.toString(lines.get(0)));
		assertEquals("[5300, 100.00]", java.util.Arrays.toString(lines.get(1)));
		assertEquals("[2200, 23.00]", java.util.Arrays.toString(lines.get(2)));
	}

	@Test
	void recurringJournalIsKeptAsATemplateAndGeneratedWhenDue() throws Throwable
	{
		open(new RecurringJournalAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				find(c, JComboBox.class).setSelectedItem("Q");
				closeMessage("Recurring Journal");
				enter(c, new String[] { SystemInfo.getOperatingDate().toString(), "RENT", "Rent" }, new String[][] { { "5300", "500", "" }, { "1100", "", "500" } });
			}
		});
		final int before = lastBatch();
		open(new RecurringJournalsAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				closeMessage("Recurring Journals");
				click(c, "Generate");
			}
		});
		assertEquals(before + 1, lastBatch());
		assertEquals(2L, value("SELECT COUNT(*) FROM nominal_trans WHERE batch = ? AND ref = 'RENT'", lastBatch()));
		assertEquals(java.sql.Date.valueOf(SystemInfo.getOperatingDate().plusMonths(3)), value("SELECT next_date FROM recurring_journal WHERE ref = 'RENT'"));
	}

	@Test
	void bankReconciliationSavesTheTickedLines() throws Throwable
	{
		final int batch = journal("B1", true, "5200", 40, "1100", -40);
		open(new BankReconciliationAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				JTable lines = find(c, JTable.class);
				for (int r = 0; r < lines.getRowCount(); r++)
				{
					lines.setValueAt(Boolean.TRUE, r, 5);
				}
				click(c, "Save");
				assertEquals(0, lines.getRowCount());
				assertTrue(find(c, JLabel.class).getText().length() > 0);
			}
		});
		assertEquals("Y", value("SELECT reconciled FROM nominal_trans WHERE batch = ? AND nominal = '1100'", batch));
		assertEquals("N", value("SELECT reconciled FROM nominal_trans WHERE batch = ? AND nominal = '5200'", batch));
	}

	@Test
	void chartOfAccountsAddsAnAccountWithItsType() throws Throwable
	{
		open(new ChartOfAccountsAction(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
				javax.swing.JTree tree = find(c, javax.swing.JTree.class);
				for (int r = 0; r < tree.getRowCount(); r++)
				{
					if (tree.getPathForRow(r).getLastPathComponent().toString().equals("5000 Expenses"))
					{
						tree.setSelectionRow(r);
					}
				}
				answer("Add Child", "5400", "Rent", "P");
				click(c, "Add Child");
				answer("Add Child", "5500", "Fuel", null);
				click(c, "Add Child");
			}
		});
		assertEquals("5000|P", value("SELECT parent || '|' || type FROM nominal WHERE cod = '5400' AND description = 'Rent'"));
		assertEquals(null, value("SELECT cod FROM nominal WHERE cod = '5500'"));
	}

	@Test
	void mappingLeafAccountsTwiceCreatesEachProductOnce() throws Throwable
	{
		open(new MapNominalLeafNodesToProductsAction(), NOTHING);
		open(new MapNominalLeafNodesToProductsAction(), NOTHING);
		assertEquals((long) Nominal.numberOfLeafNodes(), value("SELECT COUNT(*) FROM product p JOIN nominal n ON n.cod = p.cod WHERE p.type = 'N'"));
		assertEquals("Office Expenses", value("SELECT description FROM product WHERE cod = '5300'"));
	}
}
