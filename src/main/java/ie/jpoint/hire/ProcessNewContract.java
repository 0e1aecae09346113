/*
 * Customer contract process. Saving puts newly added plant on hire and returns removed plant to
 * available. After setDeliveryDocket, saving instead takes the lines out of stock.
 */
package ie.jpoint.hire;

import java.util.ArrayList;
import java.util.List;

public class ProcessNewContract extends BusinessProcess
{
	public ProcessNewContract()
	{
		super("C", "Contract", "customer");
	}

	public void setDeliveryDocket()
	{
		type = "D";
		title = "Delivery Docket";
	}

	protected void complete(int id, List<Object[]> old, List<Object[]> lines)
	{
		if (type.equals("D"))
		{
			stock(id, lines, -1);
			return;
		}
		// Plant dropped from the lines goes back to available without refusal; newly added plant
		// must be available, or the save throws.
		plant(less(old, lines), "H", "A", false);
		plant(less(lines, old), "A", "H", true);
	}

	/**
	 * Keeps, in order, the lines whose item code appears on no line of others; matching is by code
	 * alone.
	 */
	private static List<Object[]> less(List<Object[]> lines, List<Object[]> others)
	{
		List<Object[]> left = new ArrayList<Object[]>(lines);
		for (Object[] line : lines)
		{
			for (Object[] other : others)
			{
				if (line[0].equals(other[0]))
				{
					left.remove(line);
				}
			}
		}
		return left;
	}
}
