/*
 * Edits the menu rows that frmMain builds its menus from: action class, label and the Y/N enabled
 * flag, shown in id order.
 */
package ie.galrirel.accounts.UI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class IfrmMenuManagement extends BaseIFrame
{
	public IfrmMenuManagement()
	{
		super("Menu Management");
		add(new ListEditor("menu", "action_class,label,enabled", "Action,Label,Enabled (Y/N)").orderBy("id"));
	}

	public static IfrmMenuManagement newIFrame()
	{
		return new IfrmMenuManagement();
	}
}
