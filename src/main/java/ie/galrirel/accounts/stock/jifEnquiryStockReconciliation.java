package ie.galrirel.accounts.stock;

/**
 * The stock reconciliation, as an enquiry.
 */
public class jifEnquiryStockReconciliation extends jifRptStockReconciliation
{
	public static jifEnquiryStockReconciliation newIFrame()
	{
		return new jifEnquiryStockReconciliation();
	}
}
