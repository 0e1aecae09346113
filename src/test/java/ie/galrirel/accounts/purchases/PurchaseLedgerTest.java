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
	/** The remittance screens as their actions hand them over, behind the actions' warning. */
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
		Nominal.postBatch(((Number) Helper.queryValue("SELECT MAX(id) FROM batch")).intValue());
		use("purchases.procedures.CompleteBatchesAction", "", "");
		while (Helper.queryValue("SELECT id FROM purchase_trans WHERE status = 'N'") != null)
		{
			pause();
		}
		assertEquals("0.00 -147.55", value("SELECT SUM(amount) || ' ' || MIN(amount) FROM nominal_trans WHERE description = '3 purchases completed'"));
		use("purchases.procedures.PassInvoicesAction", "Pass", "");
		assertEquals("I1I2", value("SELECT LISTAGG(ref, '') FROM purchase_trans WHERE passed = 'Y'"));
	}

	@Test
	void b_theRunPaysWhatIsDueOnceAndLeavesExcludedSuppliersAndUnpassedInvoices() throws Exception
	{
		use("purchases.procedures.remittance.ExcludedSuppliersAction", "Exclude or Include", "");
		Helper.update("UPDATE supplier SET excluded = 'N' WHERE cod = 'S1'");
		use("purchases.file.filenew.InvoiceAction", "Save", "Supplier Invoice", "S1", "I3", null, "5200", "7");
		assertTrue(use(remittance(false), "Run Remittances", "Remittance Advice Run").endsWith("payments1.csv\n1 remittance advices written"));
		assertEquals("90-00-01,123,113.50,EFT 1\n", Files.readString(Paths.get(System.getProperty("user.home"), "eft", "payments1.csv")));
		assertEquals("I1 113.50", value("SELECT advice FROM remittance"));
		assertEquals("Nothing is due", use(remittance(false), "Run Remittances", "Remittance Advice Run"));
		assertEquals("New invoices or credit notes wait to be completed", use("purchases.procedures.PeriodEndAction", "OK", "Purchases End of Period"));
	}

	@Test
	void c_adHocPaymentsGetTheirAdvices()
	{
		assertEquals(null, ifrmRemittance.newAdHocIFrame());
		use("purchases.file.filenew.PaymentAction", "Save", "Supplier Payments", "S2", "", "CHQ", "5");
		assertEquals("1 remittance advices written", use(remittance(true), "Run Remittances", "Ad Hoc Remittances"));
	}

	@ParameterizedTest
	@CsvSource({ "reports.LedgerListingAction, , 113.50", "reports.NominalListAction, , 5200|Motor Expenses|97.00", "reports.TurnoverAction, , S2|Sue|40.00",
			"reports.TurnoverReportAction, , S1", "view.ControlAction, , 33.05|33.05", "view.SupplierAgingAction, , S1|-3.40", "reports.AllocationsAction, , 113.50",
			"view.TransactionEnquiryAction, S2, PJ1", "view.ParametersAction, , PL.PERIOD" })
	void reportsAgree(String action, String supplier, String shown)
	{
		shows("purchases." + action, supplier, shown);
	}
}
