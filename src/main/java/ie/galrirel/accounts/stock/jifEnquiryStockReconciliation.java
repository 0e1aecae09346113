/*
 * The stock reconciliation screen, opened through its own newIFrame.
 */
package ie.galrirel.accounts.stock;

public class jifEnquiryStockReconciliation extends jifRptStockReconciliation
{
	public static jifEnquiryStockReconciliation newIFrame()
	{
		return new jifEnquiryStockReconciliation();
	}
}
