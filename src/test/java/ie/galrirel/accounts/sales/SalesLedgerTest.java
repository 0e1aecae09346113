package ie.galrirel.accounts.sales;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.action.BaseAction;
import ie.galrirel.action.sales.file.filenew.CustomerAction;
import ie.galrirel.action.sales.file.filenew.JournalAction;
import ie.galrirel.action.sales.file.filenew.LodgementAction;
import ie.galrirel.action.sales.file.filenew.PaymentAction;
import ie.galrirel.action.sales.procedures.CompleteInvoiceProcessingAction;
import ie.galrirel.action.sales.procedures.ImportCustomerAgedDebtAction;
import ie.galrirel.action.sales.procedures.ImportCustomersAction;
import ie.galrirel.action.sales.procedures.PeriodEndAction;
import ie.galrirel.action.sales.procedures.RecurringInvoicesAction;
import ie.galrirel.action.sales.procedures.WriteOffSmallBalancesAction;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.function.Consumer;

import javax.swing.JFileChooser;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.MethodName.class)
public class SalesLedgerTest extends GuiTest
{
	static String v(String sql)
	{
		return String.valueOf(Helper.queryValue(sql));
	}

	@Test
	void a_customersPaymentsAndLodgements() throws Throwable
	{
		assertEquals("Saved C1", use(new CustomerAction(), "Save", "Saved", "C1", "Ann"));
		assertEquals("The code is empty or taken", use(new CustomerAction(), "Save", "Not Saved", "C1", "Bob"));
		assertEquals("Ann S 1", v("SELECT name || ' ' || vat || ' ' || depot FROM customer"));
		SalesLedger.record("S", "C1", "INV", "I1", LocalDate.parse("2026-01-05"), new BigDecimal(100), BigDecimal.TEN, "N");
		SalesLedger.record("S", "C1", "INV", "I2", LocalDate.parse("2026-02-05"), new BigDecimal(50), BigDecimal.ZERO, "N");
		assertEquals("Line 1: No customer X or no amount", use(new PaymentAction(), "Save", "Not Saved", "X", "", "P1", "130"));
		use(new PaymentAction(), "Save", "Customer Payments", "C1", "", "P1", "130");
		assertEquals("0.00,30.00,0.00", v("SELECT LISTAGG(outstanding) WITHIN GROUP (ORDER BY id) FROM sales_trans"));
		use(new LodgementAction(), "Save", "Lodgement");
		assertEquals("130.00", v("SELECT total FROM lodgement"));
	}

	@Test
	void b_completingPostsOneBalancedBatchOnceAndOpensThePeriodEnd() throws Throwable
	{
		assertEquals("New invoices or credit notes wait to be completed", use(new PeriodEndAction(), "OK", "Sales End of Period"));
		for (int i = 0; i < 2; i++)
		{
			use(new CompleteInvoiceProcessingAction(), "", "");
			while (Helper.queryValue("SELECT id FROM sales_trans WHERE status = 'N'") != null)
			{
				pause();
			}
		}
		assertEquals("1 0.00 160.00", v("SELECT COUNT(DISTINCT batch) || ' ' || SUM(amount) || ' ' || MAX(amount) FROM nominal_trans WHERE description LIKE '% INV completed'"));
		assertEquals(null, use(new PeriodEndAction(), "OK", "Sales End of Period"));
		assertEquals(ie.galrirel.accounts.nominal.Nominal.nextPeriod(ie.galrirel.accounts.nominal.Nominal.getPeriod()), SalesLedger.getPeriod("S"));
	}

	@Test
	void c_journalsWriteOffsAndRecurringInvoices() throws Throwable
	{
		use(new JournalAction(), "Save", "Journal", null, "J1", null, "C1", "4100", null, null, "5");
		assertEquals("35.00", v("SELECT balance FROM customer_balance"));
		assertEquals("1 balances written off", use(new WriteOffSmallBalancesAction(), "Write Off", "Write Off Small Balances", "40"));
		assertEquals("0.00", v("SELECT SUM(outstanding) FROM sales_trans"));
		Helper.update("INSERT INTO recurring_invoice VALUES ('R1', 'C1', 'Rent', 100, 'S', 3, DATE '2026-01-01')");
		assertEquals("1 invoices generated", use(new RecurringInvoicesAction(), "Generate", "Recurring Invoices"));
		assertEquals("123.00 2026-04-01", v("SELECT t.total || ' ' || r.next_date FROM sales_trans t, recurring_invoice r WHERE t.ref = 'Rent'"));
	}

	@Test
	void d_importsTakeTheKnownAndReportTheRest() throws Throwable
	{
		String[] files = { "C1,Again\nC3,\"Cole, Ltd\",Main St", "C3,OB1,2025-12-01,40\nC9,OB2,2025-12-01,5" };
		BaseAction[] actions = { new ImportCustomersAction(), new ImportCustomerAgedDebtAction() };
		String said = "";
		for (int i = 0; i < 2; i++)
		{
			final File file = File.createTempFile("import", ".csv");
			Files.writeString(file.toPath(), files[i]);
			onDialog("Open", new Consumer<java.awt.Dialog>()
			{
				public void accept(java.awt.Dialog d)
				{
					find(d, JFileChooser.class).setSelectedFile(file);
					find(d, JFileChooser.class).approveSelection();
				}
			});
			said += use(actions[i], "Open,Import", i == 0 ? "Import Customers" : "Import Customer Aged Debt");
		}
		assertEquals("Imported\nRow 1: C1 is there alreadyImported\nRow 2: No customer C9", said);
		assertEquals("Cole, Ltd 40.00", v("SELECT name || ' ' || balance FROM customer_balance WHERE cod = 'C3'"));
	}
}
