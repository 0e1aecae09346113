/*
 * Hands the ifrmSystemConfigurationListEditor class to Loader.load instead of building the frame
 * directly, after BaseAction's license check.
 */
package ie.galrirel.action.admin.file.open;

import ie.galrirel.PointOfHireUI.ifrmSystemConfigurationListEditor;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class SystemConfigurationAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(ifrmSystemConfigurationListEditor.class);
	}
}
