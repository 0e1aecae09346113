/*
 * Imports opening customer debt from a spreadsheet: customer, reference, ISO date and amount.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.SalesLedger;

import java.math.BigDecimal;
import java.time.LocalDate;

public class ImportCustDebtSSIfrm extends ImportCustomerSSIfrm
{
	public ImportCustDebtSSIfrm()
	{
		super("Import Customer Aged Debt", "Customer,Reference,Date,Amount");
	}

	protected String importRow(String... cells)
	{
		if (Helper.queryValue("SELECT cod FROM customer WHERE cod = ?", cells[0]) == null)
		{
			return "No customer " + cells[0];
		}
		// Recorded as an INV with no VAT and status C, so complete never posts it, while its
		// outstanding can still take allocations. Bad dates or amounts throw, and the Import loop
		// reports the message.
		SalesLedger.record("S", cells[0], "INV", cells[1], LocalDate.parse(cells[2]), new BigDecimal(cells[3]), BigDecimal.ZERO, "C");
		return null;
	}
}
