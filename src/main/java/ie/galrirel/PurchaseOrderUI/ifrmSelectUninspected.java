/*
 * Lists goods inwards not yet inspected and offers an Inspect action that marks a document
 * inspected.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmSelectUninspected extends BaseIFrame
{
	private ifrmSelectUninspected()
	{
		super("Inspect Goods Inward");
		QueryPanel notes = new QueryPanel("SELECT id, account, ref, doc_date FROM document WHERE type = 'G' AND inspected = 'N' ORDER BY id", "", "Goods Inward,Supplier,Order,Date").defaults();
		// The ? is the document id. Once inspected is set to Y, the row no longer matches the list
		// query.
		notes.addUpdate("Inspect", "UPDATE document SET inspected = 'Y' WHERE id = ?", "document", "inspected");
		add(notes);
	}

	public static ifrmSelectUninspected newIFrame()
	{
		return new ifrmSelectUninspected();
	}
}
