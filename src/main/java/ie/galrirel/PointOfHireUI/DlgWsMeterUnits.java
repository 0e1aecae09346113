/*
 * Dialog that lists and edits the meter_unit table by code and description.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgWsMeterUnits extends BaseDialog
{
	public DlgWsMeterUnits()
	{
		super("Meter Units");
		add(new ListEditor("meter_unit", "cod,description", "Code,Description"));
	}
}
