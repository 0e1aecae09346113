/*
 * Dialog editing the hire_calendar table: code, description and the number of chargeable days per
 * week.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgHireCalendarList extends BaseDialog
{
	public DlgHireCalendarList()
	{
		super("Hire Calendars");
		add(new ListEditor("hire_calendar", "cod,description,days_per_week", "Code,Description,Chargeable Days a Week"));
	}
}
