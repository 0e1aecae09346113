/*
 * Drives the purchase ledger in name order. Suppliers, invoices, a credit note and a journal are
 * entered, completed and passed. A remittance run then pays what is due and writes an EFT file,
 * and an ad hoc payment gets its advice. Each report is checked for values those steps produce.
 */
package ie.galrirel.accounts.purchases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.purchasesUI.ifrmRemittance;
import ie.galrirel.action.BaseAction;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class PurchaseLedgerTest extends GuiTest
{
	/**
	 * Wraps the remittance screen in an action so that open can catch the window it shows; adHoc
	 * picks the ad hoc screen.
	 */
	static BaseAction remittance(boolean adHoc)
	{
		return new BaseAction()
		{
			public void doAction(java.awt.event.ActionEvent e)
			{
				(adHoc ? ifrmRemittance.newAdHocIFrame() : ifrmRemittance.newIFrame()).showMe();
			}
		};
	}

	@Test
	void a_suppliersInvoicesAndCreditNotesAreEnteredCompletedAndPassed()
	{
		use("purchases.file.filenew.SupplierAction", "Save", "Saved", "S1", "Sam", null, null, null, "90-00-01", "123");
		use("purchases.file.filenew.SupplierAction", "Save", "Saved", "S2", "Sue");
		assertEquals("Account 1000 is not a leaf of the chart of accounts", use("purchases.file.filenew.InvoiceAction", "Save", "Not Saved", "S1", "I1", null, "1000", "1"));
		use("purchases.file.filenew.InvoiceAction", "Save", "Supplier Invoice", "S1", "I1", null, "5200", "100");
		use("purchases.file.filenew.CreditNoteAction", "Save", "Supplier Credit Note", "S1", "C1", null, "5200", "10");
		use("purchases.file.filenew.InvoiceAction", "Save", "Supplier Invoice", "S2", "I2", null, "5300", "40");
		use("purchases.file.filenew.JournalAction", "Save", "Journal", null, "PJ1", null, "S2", "5300", null, "4");
		// Posts the newest batch directly instead of through a screen.
		Nominal.postBatch(((Number) Helper.queryValue("SELECT MAX(id) FROM batch")).intValue());
		use("CompleteBatchesAction", "", "");
		// Completion runs in the background, so the test waits until no transaction keeps status
		// N.
		while (Helper.queryValue("SELECT id FROM purchase_trans WHERE status = 'N'") != null)
		{
			pause();
		}
		// The batch must net to zero. 100 - 10 + 40 = 130 net at 13.5% VAT is 147.55, its largest
		// credit.
		assertEquals("0.00 -147.55", value("SELECT SUM(amount) || ' ' || MIN(amount) FROM nominal_trans WHERE description = '3 purchases completed'"));
		use("PassInvoicesAction", "Pass", "");
		assertEquals("I1I2", value("SELECT LISTAGG(ref, '') FROM purchase_trans WHERE passed = 'Y'"));
	}

	@Test
	void b_theRunPaysWhatIsDueOnceAndLeavesExcludedSuppliersAndUnpassedInvoices() throws Exception
	{
		// Toggles exclusion through the screen, then sets S1 back to not excluded.
		use("ExcludedSuppliersAction", "Exclude or Include", "");
		Helper.update("UPDATE supplier SET excluded = 'N' WHERE cod = 'S1'");
		// I3 is entered but not passed, so the run must leave it unpaid.
		use("purchases.file.filenew.InvoiceAction", "Save", "Supplier Invoice", "S1", "I3", null, "5200", "7");
		assertTrue(use(remittance(false), "Run Remittances", "Remittance Advice Run").endsWith("payments1.csv\n1 remittance advices written"));
		// The EFT line holds S1's saved sort code and account, I1's gross 113.50 and the payment
		// reference.
		assertEquals("90-00-01,123,113.50,EFT 1\n", Files.readString(Paths.get(System.getProperty("user.home"), "eft", "payments1.csv")));
		assertEquals("I1 113.50", value("SELECT advice FROM remittance"));
		// A second run finds nothing due, so nothing is paid twice.
		assertEquals("Nothing is due", use(remittance(false), "Run Remittances", "Remittance Advice Run"));
		// I3 is still waiting to be completed, so period end is refused.
		assertEquals("New invoices or credit notes wait to be completed", use("purchases.procedures.PeriodEndAction", "OK", "Purchases End of Period"));
	}

	@Test
	void c_adHocPaymentsGetTheirAdvices()
	{
		// With no ad hoc payment yet, no ad hoc screen is created.
		assertEquals(null, ifrmRemittance.newAdHocIFrame());
		use("purchases.file.filenew.PaymentAction", "Save", "Supplier Payments", "S2", "", "CHQ", "5");
		// The cheque payment of 5 to S2 gets exactly one advice.
		assertEquals("1 remittance advices written", use(remittance(true), "Run Remittances", "Ad Hoc Remittances"));
	}

	/**
	 * Expected texts follow from the entries above: 5200 shows 97.00, which is invoices of 100 and
	 * 7 less the credit of 10.
	 */
	@ParameterizedTest
	@CsvSource({ "LedgerListingAction, , 113.50", "NominalListAction, , 5200|Motor Expenses|97.00", "purchases.reports.TurnoverAction, , S2|Sue|40.00",
			"purchases.reports.TurnoverReportAction, , S1", "purchases.view.ControlAction, , 33.05|33.05", "SupplierAgingAction, , S1|-3.40", "purchases.reports.AllocationsAction, , 113.50",
			"purchases.view.TransactionEnquiryAction, S2, PJ1", "purchases.view.ParametersAction, , PL.PERIOD" })
	void reportsAgree(String action, String supplier, String shown)
	{
		// Each case passes the supplier code, when given, into the report's first field.
		shows(action, supplier, shown);
	}
}
