/*
 * The invoice process switched to credit notes by setting the inherited type to N.
 */
package ie.galrirel.accounts.sales;

public class ProcessCreditNoteSimple extends ProcessInvoiceSimple
{
	public ProcessCreditNoteSimple()
	{
		type = "N";
		title = "Credit Note";
	}
}
