/*
 * Customer order process of type O; saving it changes no plant or stock.
 */
package ie.jpoint.hire;

public class ProcessNewCustOrder extends BusinessProcess
{
	public ProcessNewCustOrder()
	{
		super("O", "Order", "customer");
	}
}
