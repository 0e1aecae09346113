/*
 * Carries the order reference that ProcessGoodsInward sets when a goods inward completes.
 */
package ie.galrirel.PurchaseOrder;

public class GoodsInward
{
	public String order;
}
