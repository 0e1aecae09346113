/*
 * Document editor frame driven by the purchase order process passed in.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.PurchaseOrder.PurchaseOrder;

public class ifrmOrder extends ifrmBusinessDocumentEditor
{
	public ifrmOrder(PurchaseOrder order)
	{
		super(order);
	}
}
