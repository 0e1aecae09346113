/*
 * Customer quotation process of type Q; saving it changes no plant or stock.
 */
package ie.jpoint.hire;

public class ProcessNewQuotation extends BusinessProcess
{
	public ProcessNewQuotation()
	{
		super("Q", "Quotation", "customer");
	}
}
