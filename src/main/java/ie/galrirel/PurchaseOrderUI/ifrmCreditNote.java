/*
 * Supplier credit note, type K, copied from claims L and recorded as CRN with negated amounts.
 */
package ie.galrirel.PurchaseOrderUI;

public class ifrmCreditNote extends ifrmInvoice
{
	public ifrmCreditNote()
	{
		super("K", "Supplier Credit Note", "L", "CRN", -1);
	}
}
