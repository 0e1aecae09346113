/*
 * Dialog that edits system_config names and values under the PROFILE. prefix.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgDefaultProfileEditor extends BaseDialog
{
	public DlgDefaultProfileEditor()
	{
		super("Default Customer Profile");
		add(new ListEditor("system_config", "name,val", "Name,Value").prefix("PROFILE."));
	}
}
