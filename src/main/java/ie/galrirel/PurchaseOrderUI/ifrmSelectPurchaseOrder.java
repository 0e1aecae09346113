/*
 * Document finder over purchase orders, using a new PurchaseOrder process for each frame.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.PointOfHireUI.ifrmFindDocument;
import ie.galrirel.PurchaseOrder.PurchaseOrder;

public class ifrmSelectPurchaseOrder extends ifrmFindDocument
{
	public ifrmSelectPurchaseOrder()
	{
		super(new PurchaseOrder());
	}
}
