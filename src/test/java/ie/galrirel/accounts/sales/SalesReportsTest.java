/*
 * Seeds one cash customer, RC, with two invoices and a payment allocated against the first, then
 * checks that each sales report's output contains an expected row. The static block runs once
 * before any test, so every parameterised case reads the same ledger. A separate test checks that
 * a period totals report stopped before it is generated does not end OK.
 */
package ie.galrirel.accounts.sales;

import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class SalesReportsTest extends GuiTest
{
	static
	{
		// The document line's rate of 5 differs from the day rate of 8 set on plant RT, which is
		// the row RT|null|5.00|8.00 that the non-list-price report case expects.
		Helper.update("MERGE INTO customer (cod, vat, cash) KEY (cod) VALUES ('RC', 'S', 'Y'); MERGE INTO plant_desc (cod, day_rate) KEY (cod) VALUES ('RT', 8);"
				+ " INSERT INTO document_line (document, item, rate) VALUES (-1, 'RT', 5); INSERT INTO document (id, type) VALUES (-1, 'I')");
		SalesLedger.record("S", "RC", "INV", "RI1", LocalDate.of(2026, 11, 5), BigDecimal.TEN, BigDecimal.ONE, "N");
		SalesLedger.record("S", "RC", "INV", "RI2", LocalDate.of(2026, 11, 9), BigDecimal.ONE, BigDecimal.ZERO, "N");
		// The payment amounts -10 and -1 are allocated as -11, which matches RI1's 10 + 1 = 11 and
		// leaves RI2's 1.00 unpaid; the aged debt, paid, unpaid and allocation cases all depend on
		// this split.
		SalesLedger.allocate("S", SalesLedger.record("S", "RC", "PAY", "RP1", LocalDate.of(2026, 11, 20), new BigDecimal(-10), BigDecimal.ONE.negate(), "C"), "RC", new BigDecimal(-11));
	}

	@ParameterizedTest
	@CsvSource({ "view.AgedDebtAction, , , RC|1.00|", "reports.AllocationsAction, 2026-11-01, 2099-12-31, RC|RP1|2026-11-20|RI1|11.00|",
			"reports.PaidInvoicesAction, 2026-11-01, 2099-12-31, RI1|", "reports.UnpaidCashInvoicesAction, , , RI2|",
			"view.CashInvoiceExceptionsAction, 2026-11-01, 2099-12-31, RI2|",
			"reports.NonListPriceReportAction, , , RT|null|5.00|8.00|", "view.VatSummaryAction, 0, 999999, Sales|S|" })
	void a_reportsShowTheLedger(String action, String from, String to, String shown)
	{
		// Empty CSV fields arrive as null, so reports with no date range get null for both from
		// and to.
		String all = use("sales." + action, "", null, from, to);
		assertTrue(all.contains(shown), all);
	}

	@Test
	void b_cancelStopsThePeriodTotalsReport() throws Exception
	{
		rptPeriodTotalsReport report = new rptPeriodTotalsReport();
		// stop() is called before generateReport(), so the report is cancelled before it starts
		// and ok() must come back false.
		report.stop();
		report.generateReport();
		assertTrue(!report.ok());
	}
}
