/*
 * Document editor frame for goods received, driven by the goods inward process passed in.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.PurchaseOrder.ProcessGoodsInward;

public class ifrmGoodsReceived extends ifrmBusinessDocumentEditor
{
	public ifrmGoodsReceived(ProcessGoodsInward process)
	{
		super(process);
	}
}
