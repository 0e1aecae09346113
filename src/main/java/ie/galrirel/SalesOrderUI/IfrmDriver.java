/*
 * Internal frame that edits driver codes, names and phones. These codes feed the worklist driver
 * choices.
 */
package ie.galrirel.SalesOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class IfrmDriver extends BaseIFrame
{
	public IfrmDriver()
	{
		super("Drivers");
		add(new ListEditor("driver", "cod,name,phone", "Driver,Name,Phone"));
	}

	public static IfrmDriver newIFrame()
	{
		return new IfrmDriver();
	}
}
