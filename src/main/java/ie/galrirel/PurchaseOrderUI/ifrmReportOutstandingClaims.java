/*
 * The same uninvoiced report applied to credit claims, type L, with claim headings.
 */
package ie.galrirel.PurchaseOrderUI;

public class ifrmReportOutstandingClaims extends ifrmReportGRNI
{
	private ifrmReportOutstandingClaims()
	{
		super("L", "Outstanding Claims", "Supplier,Claim,Reference,Date,Value");
	}

	public static ifrmReportOutstandingClaims newIFrame()
	{
		return new ifrmReportOutstandingClaims();
	}
}
