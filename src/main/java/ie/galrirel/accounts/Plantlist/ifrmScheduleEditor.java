/*
 * Internal frame that edits plant list schedules: each customer list with its next run.
 */
package ie.galrirel.accounts.Plantlist;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmScheduleEditor extends BaseIFrame
{
	private ifrmScheduleEditor()
	{
		super("Plant List Schedules");
		add(new ListEditor("plantlist_schedule", "list,next_run", "Customer List,Next Run"));
	}

	/**
	 * Creates a fresh frame on each call.
	 */
	public static ifrmScheduleEditor newIFrame()
	{
		return new ifrmScheduleEditor();
	}
}
