package ie.galrirel.PurchaseOrder;

/**
 * The goods inward being entered: the number of the order it is against.
 */
public class GoodsInward
{
	public String order;
}
