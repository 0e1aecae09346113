package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.jpoint.hire.BusinessProcess;

import java.math.BigDecimal;
import java.util.List;

/**
 * A supplier invoice, copied from a goods inward, which is then invoiced (I), recorded on the purchases account.
 */
public class ifrmInvoice extends ifrmBusinessDocumentEditor
{
	private ifrmInvoice(BusinessProcess invoice)
	{
		super(invoice);
	}

	public static ifrmInvoice newIFrame(boolean repeat)
	{
		BusinessProcess invoice = new BusinessProcess("V", "Supplier Invoice", "supplier")
		{
			protected void complete(int id, List<Object[]> old, List<Object[]> lines)
			{
				BigDecimal[] sums = totals(account, lines);
				Helper.update("INSERT INTO purchase_line VALUES (?, ?, ?)", SalesLedger.record("P", account, "INV", ref, date, sums[0], sums[1], "N"), Helper.getConfig("NL.PURCHASES", null), sums[0]);
			}
		};
		invoice.sourceType = "G";
		ifrmInvoice frame = new ifrmInvoice(invoice);
		frame.setRepeat(repeat);
		return frame;
	}
}
