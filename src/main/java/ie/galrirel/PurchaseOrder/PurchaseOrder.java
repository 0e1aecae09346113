/*
 * Business process for purchase orders, document type P, against a supplier account.
 */
package ie.galrirel.PurchaseOrder;

import ie.jpoint.hire.BusinessProcess;

public class PurchaseOrder extends BusinessProcess
{
	public PurchaseOrder()
	{
		super("P", "Purchase Order", "supplier");
	}
}
