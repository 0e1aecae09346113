/*
 * Dialog editing the hire_dept table, shown to users as equipment groups, by code and description.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgHireDeptManager extends BaseDialog
{
	public DlgHireDeptManager()
	{
		super("Equipment Groups");
		add(new ListEditor("hire_dept", "cod,description", "Group,Description"));
	}
}
