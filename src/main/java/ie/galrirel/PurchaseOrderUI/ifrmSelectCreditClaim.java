/*
 * Document finder over credit claims, where each frame uses its own new ProcessCreditClaim.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.PointOfHireUI.ifrmFindDocument;
import ie.galrirel.PurchaseOrder.ProcessCreditClaim;

public class ifrmSelectCreditClaim extends ifrmFindDocument
{
	private ifrmSelectCreditClaim()
	{
		super(new ProcessCreditClaim());
	}

	/**
	 * Returns a new frame on every call.
	 */
	public static ifrmSelectCreditClaim newIFrame()
	{
		return new ifrmSelectCreditClaim();
	}
}
