/*
 * Business process for credit claims, document type L, against a supplier account.
 */
package ie.galrirel.PurchaseOrder;

import ie.jpoint.hire.BusinessProcess;

public class ProcessCreditClaim extends BusinessProcess
{
	public ProcessCreditClaim()
	{
		super("L", "Credit Claim", "supplier");
	}
}
