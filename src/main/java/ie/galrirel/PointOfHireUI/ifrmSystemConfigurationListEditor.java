/*
 * Internal frame that edits the name and value columns of the system_config table in a single list
 * editor.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmSystemConfigurationListEditor extends BaseIFrame
{
	public ifrmSystemConfigurationListEditor()
	{
		super("System Configuration");
		add(new ListEditor("system_config", "name,val", "Name,Value"));
	}
}
