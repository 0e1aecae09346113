/*
 * Document editor frame for the given credit claim process, created only through newIFrame.
 */
package ie.galrirel.PurchaseOrderUI;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.PurchaseOrder.ProcessCreditClaim;

public class ifrmCreditClaim extends ifrmBusinessDocumentEditor
{
	private ifrmCreditClaim(ProcessCreditClaim claim)
	{
		super(claim);
	}

	/**
	 * Builds a new frame on every call.
	 */
	public static ifrmCreditClaim newIFrame(ProcessCreditClaim claim)
	{
		return new ifrmCreditClaim(claim);
	}
}
