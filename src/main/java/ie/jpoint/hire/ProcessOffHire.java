/*
 * Off-hire process: saving returns each listed plant item from on hire to available and refuses
 * items not on hire.
 */
package ie.jpoint.hire;

import java.util.List;

public class ProcessOffHire extends BusinessProcess
{
	public ProcessOffHire()
	{
		super("F", "Off-Hire", "customer");
	}

	protected void complete(int id, List<Object[]> old, List<Object[]> lines)
	{
		plant(lines, "H", "A", true);
	}
}
