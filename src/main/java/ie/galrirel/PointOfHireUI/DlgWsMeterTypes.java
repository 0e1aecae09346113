/*
 * Dialog that lists and edits the meter_type table by code and description.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgWsMeterTypes extends BaseDialog
{
	public DlgWsMeterTypes()
	{
		super("Meter Types");
		add(new ListEditor("meter_type", "cod,description", "Code,Description"));
	}
}
