/*
 * Dialog titled Part Names that holds a single ListEditor built for part_name, with cod and
 * description headed Code and Description.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgPartName extends BaseDialog
{
	public DlgPartName()
	{
		super("Part Names");
		add(new ListEditor("part_name", "cod,description", "Code,Description"));
	}
}
