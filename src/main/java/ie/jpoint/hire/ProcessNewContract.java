package ie.jpoint.hire;

import java.util.List;

/**
 * Items added to a contract go on hire, items removed come back.
 */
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
		plant(old, "H", "A", false);
		plant(lines, "A", "H", true);
	}
}
