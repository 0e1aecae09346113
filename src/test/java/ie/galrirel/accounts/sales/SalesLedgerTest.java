/*
 * Drives the sales ledger in name order. The tests cover customers, recorded invoices, payments
 * and a lodgement, completion into one nominal batch, period end, a journal, a small-balance
 * write-off, a recurring invoice and CSV imports, checking tables after each step. Later tests
 * rely on customer C1 and on the balances that earlier tests leave.
 */
package ie.galrirel.accounts.sales;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

public class SalesLedgerTest extends GuiTest
{
	@Test
	void a_customersPaymentsAndLodgements()
	{
		use("sales.file.filenew.CustomerAction", "Save", "Saved", "C1", "Ann");
		// A second customer with code C1 is refused.
		assertEquals("The code is empty or taken", use("sales.file.filenew.CustomerAction", "Save", "Not Saved", "C1", "Bob"));
		assertEquals("Ann S 1", value("SELECT name || ' ' || vat || ' ' || depot FROM customer"));
		// These two invoices make up the 160.00 (100 + 10 + 50) that completion later posts as its
		// largest amount.
		SalesLedger.record("S", "C1", "INV", "I1", LocalDate.parse("2026-01-05"), new BigDecimal(100), BigDecimal.TEN, "N");
		SalesLedger.record("S", "C1", "INV", "I2", LocalDate.parse("2026-02-05"), new BigDecimal(50), BigDecimal.ZERO, "N");
		assertEquals("The journal has no lines", use("sales.file.filenew.PaymentAction", "Save", "Not Saved"));
		// Armed for the first Save below, whose second grid row has account X. The watcher closes
		// that refusal and puts C1 in row 1, column 0, so the second Save goes through.
		onDialog("Not Saved", d -> {
			d.dispose();
			find(Helper.getMasterFrame(), JTable.class).setValueAt("C1", 1, 0);
		});
		use("sales.file.filenew.PaymentAction", "Save,Save", "Customer Payments", "C1", "", "P1", "100", "X", "", "P2", "30");
		assertEquals("0.00,30.00,0.00,0.00", value("SELECT LISTAGG(outstanding) WITHIN GROUP (ORDER BY id) FROM sales_trans"));
		use("LodgementAction", "Save", "Lodgement");
		org.junit.jupiter.api.Assertions.assertThrows(RuntimeException.class, () -> new ProcessLodgement().save("BANK", null, new Object[] { 0 }));
		// The lodgement holds both payments, 100 + 30.
		assertEquals("130.00", value("SELECT total FROM lodgement"));
	}

	@Test
	void b_completingPostsOneBalancedBatchOnceAndOpensThePeriodEnd()
	{
		for (int i = 0; i < 2; i++)
		{
			use("CompleteInvoiceProcessingAction", "", "");
			// Completion is run twice and waited on each time; the check below expects one batch,
			// so the second run must add nothing.
			while (Helper.queryValue("SELECT id FROM sales_trans WHERE status = 'N'") != null)
			{
				pause();
			}
		}
		// One batch that nets to zero, whose largest line is the 160.00 invoiced.
		assertEquals("1 0.00 160.00", value("SELECT COUNT(DISTINCT batch) || ' ' || SUM(amount) || ' ' || MAX(amount) FROM nominal_trans WHERE description LIKE '% INV completed'"));
		// A null message means period end went through without a titled dialog.
		assertEquals(null, use("sales.procedures.PeriodEndAction", "OK", "Sales End of Period"));
		assertEquals(Nominal.nextPeriod(Nominal.getPeriod()), SalesLedger.getPeriod("S"));
	}

	@Test
	void c_journalsWriteOffsAndRecurringInvoices()
	{
		use("sales.file.filenew.JournalAction", "Save", "Journal", null, "J1", null, "C1", "4100", null, null, "5");
		// 35.00 is the 30.00 left after the payments plus the journal's 5.
		assertEquals("35.00", value("SELECT balance FROM customer_balance"));
		// A limit of 40 covers the 35.00, so that balance is written off.
		assertEquals("1 balances written off", use("WriteOffSmallBalancesAction", "Write Off", "Write Off Small Balances", "40"));
		assertEquals("0.00", value("SELECT SUM(outstanding) FROM sales_trans"));
		Helper.update("INSERT INTO recurring_invoice VALUES ('R1', 'C1', 'Rent', 100, 'S', 3, DATE '2026-01-01')");
		assertEquals("1 invoices generated", use("RecurringInvoicesAction", "Generate", "Recurring Invoices"));
		// The generated invoice totals 123.00 on 100, and next_date moves three months on to
		// 2026-04-01.
		assertEquals("123.00 2026-04-01", value("SELECT t.total || ' ' || r.next_date FROM sales_trans t, recurring_invoice r WHERE t.ref = 'Rent'"));
	}

	@Test
	void d_importsTakeTheKnownAndReportTheRest() throws Exception
	{
		// C1 exists already, and C3's quoted name keeps its comma.
		choose("Open", "C1,Again\nC3,\"Cole, Ltd\",Main St");
		String said = use("ImportCustomersAction", "Open,Import", "Import Customers");
		// C9 is unknown, so only C3's opening balance of 40 is taken.
		choose("Open", "C3,OB1,2025-12-01,40\nC9,OB2,2025-12-01,5");
		said += use("ImportCustomerAgedDebtAction", "Open,Import", "Import Customer Aged Debt");
		assertEquals("Imported\nRow 1: C1 is there alreadyImported\nRow 2: No customer C9", said);
		assertEquals("Cole, Ltd 40.00", value("SELECT name || ' ' || balance FROM customer_balance WHERE cod = 'C3'"));
	}
}
