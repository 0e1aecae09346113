/*
 * Document finder over goods inwards, built on a new ProcessGoodsInward for each frame.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.PointOfHireUI.ifrmFindDocument;
import ie.galrirel.PurchaseOrder.ProcessGoodsInward;

public class ifrmSelectGoodsReceived extends ifrmFindDocument
{
	public ifrmSelectGoodsReceived()
	{
		super(new ProcessGoodsInward());
	}
}
