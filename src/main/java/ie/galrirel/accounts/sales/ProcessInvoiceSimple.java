/*
 * Business process for sales invoices. On completion it records the document in the sales ledger
 * as INV, or as CRN when the type is N.
 */
package ie.galrirel.accounts.sales;

import ie.jpoint.hire.BusinessProcess;

import java.math.BigDecimal;
import java.util.List;

public class ProcessInvoiceSimple extends BusinessProcess
{
	public ProcessInvoiceSimple()
	{
		super("I", "Invoice", "customer");
	}

	public void setShowDocuments(boolean show)
	{
		sourceType = show ? "D" : null;
	}

	protected void complete(int id, List<Object[]> old, List<Object[]> lines)
	{
		BigDecimal[] sums = totals(account, lines);
		// A credit note negates goods and VAT, so the ledger holds a negative debt.
		BigDecimal sign = new BigDecimal(type.equals("N") ? -1 : 1);
		// The process document id becomes the reference. Status N leaves the row for
		// ProcessCompleteInvoices or ProcessCompleteCreditNotes to post.
		SalesLedger.record("S", account, type.equals("N") ? "CRN" : "INV", String.valueOf(id), date, sums[0].multiply(sign), sums[1].multiply(sign), "N");
		// Stock is reduced only for invoices without a source; credit notes never change stock
		// here.
		if (source == null && type.equals("I"))
		{
			stock(id, lines, -1);
		}
	}
}
