package ie.galrirel.accounts.purchases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.action.BaseAction;
import ie.galrirel.action.purchases.file.filenew.CreditNoteAction;
import ie.galrirel.action.purchases.file.filenew.InvoiceAction;
import ie.galrirel.action.purchases.file.filenew.JournalAction;
import ie.galrirel.action.purchases.file.filenew.PaymentAction;
import ie.galrirel.action.purchases.file.filenew.SupplierAction;
import ie.galrirel.action.purchases.procedures.CompleteBatchesAction;
import ie.galrirel.action.purchases.procedures.PassInvoicesAction;
import ie.galrirel.action.purchases.procedures.PeriodEndAction;
import ie.galrirel.action.purchases.procedures.remittance.ExcludedSuppliersAction;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

@TestMethodOrder(MethodOrderer.MethodName.class)
public class PurchaseLedgerTest extends GuiTest
{
	static String v(String sql)
	{
		return String.valueOf(Helper.queryValue(sql));
	}

	/** The remittance screens as their actions hand them over, behind the actions' warning. */
	static BaseAction remittance(final boolean adHoc)
	{
		return new BaseAction()
		{
			public void doAction(java.awt.event.ActionEvent e)
			{
				(adHoc ? ie.galrirel.accounts.purchasesUI.ifrmRemittance.newAdHocIFrame() : ie.galrirel.accounts.purchasesUI.ifrmRemittance.newIFrame()).showMe();
			}
		};
	}

	@Test
	void a_suppliersInvoicesAndCreditNotesAreEnteredCompletedAndPassed() throws Throwable
	{
		use(new SupplierAction(), "Save", "Saved", "S1", "Sam", null, null, null, "90-00-01", "123");
		use(new SupplierAction(), "Save", "Saved", "S2", "Sue");
		assertEquals("The code is empty or taken", use(new SupplierAction(), "Save", "Not Saved", "S2"));
		assertEquals("Account 1000 is not a leaf of the chart of accounts", use(new InvoiceAction(), "Save", "Not Saved", "S1", "I1", null, "1000", "1"));
		use(new InvoiceAction(), "Save", "Supplier Invoice", "S1", "I1", null, "5200", "100");
		use(new CreditNoteAction(), "Save", "Supplier Credit Note", "S1", "C1", null, "5200", "10");
		use(new InvoiceAction(), "Save", "Supplier Invoice", "S2", "I2", null, "5300", "40");
		use(new JournalAction(), "Save", "Journal", null, "PJ1", null, "S2", "5300", null, "4");
		ie.galrirel.accounts.nominal.Nominal.postBatch(((Number) Helper.queryValue("SELECT MAX(id) FROM batch")).intValue());
		use(new CompleteBatchesAction(), "", "");
		while (Helper.queryValue("SELECT id FROM purchase_trans WHERE status = 'N'") != null)
		{
			pause();
		}
		assertEquals("0.00 -147.55", v("SELECT SUM(amount) || ' ' || MIN(amount) FROM nominal_trans WHERE description = '3 purchases completed'"));
		use(new PassInvoicesAction(), "Pass", "");
		assertEquals("I1I2", v("SELECT LISTAGG(ref, '') FROM purchase_trans WHERE passed = 'Y'"));
	}

	@Test
	void b_theRunPaysWhatIsDueOnceAndLeavesExcludedSuppliersAndUnpassedInvoices() throws Throwable
	{
		use(new ExcludedSuppliersAction(), "Exclude or Include", "");
		Helper.update("UPDATE supplier SET excluded = 'N' WHERE cod = 'S1'");
		use(new InvoiceAction(), "Save", "Supplier Invoice", "S1", "I3", null, "5200", "7");
		assertTrue(use(remittance(false), "Run Remittances", "Remittance Advice Run").endsWith("payments1.csv\n1 remittance advices written"));
		assertEquals("90-00-01,123,113.50,EFT 1\n", Files.readString(Paths.get(System.getProperty("user.home"), "eft", "payments1.csv")));
		assertEquals("I1 113.50", v("SELECT advice FROM remittance"));
		assertEquals("Nothing is due", use(remittance(false), "Run Remittances", "Remittance Advice Run"));
		assertEquals("New invoices or credit notes wait to be completed", use(new PeriodEndAction(), "OK", "Purchases End of Period"));
	}

	@Test
	void c_adHocPaymentsGetTheirAdvices() throws Throwable
	{
		assertEquals(null, ie.galrirel.accounts.purchasesUI.ifrmRemittance.newAdHocIFrame());
		use(new PaymentAction(), "Save", "Supplier Payments", "S2", "", "CHQ", "5");
		assertEquals("1 remittance advices written", use(remittance(true), "Run Remittances", "Ad Hoc Remittances"));
	}

	@ParameterizedTest
	@CsvSource({ "reports.LedgerListingAction, , 113.50", "reports.NominalListAction, , 5200|Motor Expenses|97.00", "reports.TurnoverAction, , S2|Sue|40.00",
			"reports.TurnoverReportAction, , S1", "view.ControlAction, , 33.05|33.05", "view.SupplierAgingAction, , S1|-3.40", "reports.AllocationsAction, , 113.50",
			"view.TransactionEnquiryAction, S2, PJ1", "view.ParametersAction, , PL.PERIOD" })
	void reportsAgree(String action, String supplier, String shown) throws Throwable
	{
		String all = use((BaseAction) Class.forName("ie.galrirel.action.purchases." + action).getDeclaredConstructor().newInstance(), "", null, supplier);
		assertTrue(all.contains(shown), all);
	}
}
