/*
 * Customer return process: saving puts each stock product on the lines back into stock.
 */
package ie.jpoint.hire;

import java.util.List;

public class ProcessReturn extends BusinessProcess
{
	public ProcessReturn()
	{
		super("R", "Return", "customer");
	}

	protected void complete(int id, List<Object[]> old, List<Object[]> lines)
	{
		stock(id, lines, 1);
	}
}
