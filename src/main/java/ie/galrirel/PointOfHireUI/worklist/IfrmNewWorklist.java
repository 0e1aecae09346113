/*
 * Worklist frame that starts with one new row: the next WORKLIST number, the operating date, no
 * driver or description, and status O.
 */
package ie.galrirel.PointOfHireUI.worklist;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;

import javax.swing.table.DefaultTableModel;

public class IfrmNewWorklist extends IfrmEditWorklist
{
	private IfrmNewWorklist()
	{
		super("New Worklist");
		((DefaultTableModel) worklists.getTable().getModel()).addRow(new Object[] { Helper.nextNumber("WORKLIST"), SystemInfo.getOperatingDate(), null, null, "O" });
	}

	public static IfrmNewWorklist newIFrame()
	{
		return new IfrmNewWorklist();
	}
}
