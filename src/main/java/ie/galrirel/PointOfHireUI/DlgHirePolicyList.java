/*
 * Dialog editing the hire_policy table with each policy's code, description and minimum number of
 * hire days.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgHirePolicyList extends BaseDialog
{
	public DlgHirePolicyList()
	{
		super("Hire Policies");
		add(new ListEditor("hire_policy", "cod,description,min_days", "Code,Description,Minimum Hire Days"));
	}
}
