/*
 * Creates each kind of hire, sales and purchase document for customer DC and supplier DS, checking
 * plant status, stock quantity, ledger total and document count after each. The expected figures
 * are cumulative, so each case builds on the ones before it. Later tests reopen a contract, check
 * reports against the documents made, receive and invoice a purchase order, copy a claim into a
 * credit note and mark goods inward as inspected.
 */
package ie.jpoint.hire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class DocumentTest extends GuiTest
{
	@ParameterizedTest
	@CsvSource({ "poh.OrderAction, D1, , , A 1", "sop.OrderAction, DP, 3, , A 2", "poh.ContractAction, D1, 3, , H 3", "poh.ContractAction, D1, 3, Not Saved, H 3",
			"poh.OffHireAction, D1, 3, , A 4", "poh.ReturnAction, DP, 3, , A 2.00 5", "sop.DeliveryAction, DP, 3, , A 0.00 6", "poh.InvoiceAction, DP, 3, , A -2.00 7.38 7",
			"sop.InvoiceAction, D1, 3, , A -2.00 14.76 8", "sales.CreditNoteAction, DP, 3, , A -2.00 7.38 9" })
	void a_documentsDoWhatTheirTypeDoesAndAnItemOnHireIsRefused(String action, String item, String rate, String title, String figures)
	{
		Helper.update("MERGE INTO customer (cod, vat) KEY (cod) VALUES ('DC', 'S'); MERGE INTO supplier (cod, vat) KEY (cod) VALUES ('DS', 'S'); MERGE INTO plant (cod, plant_desc, cost) KEY (cod) VALUES ('D1', 'DT', 9);"
				+ " MERGE INTO product (cod, bin, cost, price) KEY (cod) VALUES ('DP', 'B7', 2, 3)");
		// file.filenew. is inserted after the module, so poh.OrderAction becomes
		// poh.file.filenew.OrderAction; a blank title means the save is expected to say Saved, and
		// the second contract for D1, already on hire, must say Not Saved and leave the count at
		// 3.
		use(action.replace(".", ".file.filenew."), "Save", title == null ? "Saved" : title, "DC", null, null, item, null, "2", rate);
		// Figures are D1's status, DP's stock quantity, DC's sales total and DC's document count;
		// CONCAT_WS skips nulls, so early rows show only status and count, and 2 at 3 totals 7.38,
		// doubling to 14.76 after the second invoice.
		assertEquals(figures, value("SELECT CONCAT_WS(' ', (SELECT status FROM plant WHERE cod = 'D1'), (SELECT SUM(qty) FROM stock_trans WHERE product = 'DP'),"
				+ " (SELECT SUM(total) FROM sales_trans WHERE customer = 'DC'), (SELECT COUNT(*) FROM document WHERE account = 'DC'))"));
	}

	@Test
	void b_aChangedContractKeepsItsNumberAndWhatIsOffHired()
	{
		ProcessModifyContract contract = new ProcessModifyContract();
		// Takes the oldest contract and saves it with its own lines unchanged; the same number
		// must come back and D1 must stay A.
		contract.document = Integer.valueOf(value("SELECT MIN(id) FROM document WHERE type = 'C'"));
		assertEquals(contract.document, contract.save("DC", null, "", Helper.query("SELECT item, description, qty, rate FROM document_line WHERE document = ?", contract.document)));
		assertEquals("A", value("SELECT status FROM plant WHERE cod = 'D1'"));
	}

	@ParameterizedTest
	@CsvSource({ "poh.reports.SalesSummaryAction, 2000-01-01, DC|2|4.00|12.00|", "poh.reports.SalesAnalysisAction, 2000-01-01, D1|1|2.00|6.00|", "SinglesExtReportAction, , D1|DT|null|A|9.00|null|6.00|",
			"PlantHistoryAction, D1, |C|", "PerformanceAnalysisAction, 2000-01-01, D1|6.00|9.00|66.7|", "DocketsAction, 2000-01-01, |DC|", "EquipmentTypeCostAnalysisAction, , DT|9.00|0|6.00|6.00|",
			"SingleItemCostAnalysisAction, , D1|9.00|0|6.00|6.00|", "PickingListAction, , B7|DP|", "CommitmentReportAction, , |6.00|", "GoodsRecceivedNotInvoicedAction, , |4.00|",
			"PurchaseOrdersAction, 2000-01-01, DP|null|5.00|2.00|10.00|",
			"threeway.file.open.GoodsInwardAction, , |DS|", "threeway.file.open.ClaimAction, , |DS|", "OutstandingClaimsAction, , |2.00|" })
	void e_reportsShowTheDocuments(String action, String from, String shown)
	{
		// Rows with no parameter or with item D1 get no end date; every other row runs from its
		// date to 2099-12-31.
		assertEquals(true, use(action, "", null, from, from == null || from.equals("D1") ? null : "2099-12-31").contains(shown));
	}

	@ParameterizedTest
	@CsvSource({ "threeway.file.filenew.OrderAction, 5, , Saved, 1 -2.00", "threeway.file.filenew.GoodsInwardAction, 2, 9, Saved, 2 0.00",
			"stock.file.filenew.GoodsInwardAction, 4, 2, Not Saved, 2 0.00", "threeway.file.filenew.InvoiceAction, 2, 2, Saved, 3 0.00 4.92",
			"threeway.file.filenew.ClaimAction, 1, 2, Saved, 4 0.00 4.92" })
	void d_ordersReceivedNoMoreThanDueAndInvoiced(String action, String qty, String rate, String title, String shown)
	{
		// Each document points at the newest purchase order; ordering 5 and receiving 2 leaves 3
		// due, so the stock goods inward of 4 is refused, and receiving 2 brings DP from the -2
		// left by sales back to 0.
		use(action, "Save", title, "DS", null, value("SELECT MAX(id) FROM document WHERE type = 'P'"), "DP", null, qty, rate);
		assertEquals(shown, value("SELECT CONCAT_WS(' ', COUNT(*), (SELECT SUM(qty) FROM stock_trans WHERE product = 'DP'), (SELECT SUM(total) FROM purchase_trans WHERE supplier = 'DS'))"
				+ " FROM document WHERE account = 'DS'"));
	}

	@Test
	void f_aCreditNoteCopiedFromAClaimTakesItOffOutstandingClaims()
	{
		open(action("threeway.file.filenew.CreditNoteAction"), c -> {
			find(c, JTextField.class).setText("DS");
			find(c, JTextField.class).postActionEvent();
			find(c, JComboBox.class).setSelectedIndex(0);
			closeMessage("Saved");
			click(c, "Save");
		});
		// The credit note copied from the claim of 1 at 2 totals -2.46, half the invoice's 4.92,
		// and outstanding claims then show only the empty Total row.
		assertEquals("-2.46 Total|null|null|null|null|", value("SELECT total FROM purchase_trans WHERE type = 'CRN' AND supplier = 'DS'") + " " + use("OutstandingClaimsAction", "", null));
	}

	@Test
	void g_inspectMarksTheSelectedGoodsInward()
	{
		// A second goods inward, 901, is added so that only the row-0 document is marked and 901
		// is the one left with inspected N.
		Helper.update("INSERT INTO document (id, type) VALUES (901, 'G')");
		open(action("InspectGoodsInwardAction"), c -> {
			find(c, JTable.class).setRowSelectionInterval(0, 0);
			click(c, "Inspect");
		});
		assertEquals("901", value("SELECT LISTAGG(id) FROM document WHERE type = 'G' AND inspected = 'N'"));
	}
}
