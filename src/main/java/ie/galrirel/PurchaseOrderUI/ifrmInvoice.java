/*
 * Supplier document editor whose anonymous business process, on completion, records the totals on
 * the purchase ledger and adds a purchase_line row under the NL.PURCHASES account.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.jpoint.hire.BusinessProcess;

import java.math.BigDecimal;
import java.util.List;

/**
 * A supplier invoice copied from a goods inward, or credit note from a claim, which is then invoiced (I).
 */
public class ifrmInvoice extends ifrmBusinessDocumentEditor
{
	protected ifrmInvoice(String type, String title, final String from, final String trans, final int sign)
	{
		super(new BusinessProcess(type, title, "supplier")
		{
			{
				// The instance initializer sets the source document type that a new document is
				// copied from.
				sourceType = from;
			}

			protected void complete(int id, List<Object[]> old, List<Object[]> lines)
			{
				// sums[0] is the goods value and sums[1] the second ledger amount. Both are
				// multiplied by sign, so a credit note (sign -1) records negative values.
				BigDecimal[] sums = totals(account, lines);
				BigDecimal goods = sums[0].multiply(new BigDecimal(sign));
				// The value returned by the ledger record fills the first purchase_line column,
				// followed by the purchases nominal code and the signed goods value.
				Helper.update("INSERT INTO purchase_line VALUES (?, ?, ?)", SalesLedger.record("P", account, trans, ref, date, goods, sums[1].multiply(new BigDecimal(sign)), "N"), Helper.getConfig("NL.PURCHASES", null), goods);
			}
		});
	}

	public static ifrmInvoice newIFrame(boolean repeat)
	{
		// Invoices copy from goods inward G and are recorded as INV with positive amounts.
		ifrmInvoice frame = new ifrmInvoice("V", "Supplier Invoice", "G", "INV", 1);
		frame.setRepeat(repeat);
		return frame;
	}
}
