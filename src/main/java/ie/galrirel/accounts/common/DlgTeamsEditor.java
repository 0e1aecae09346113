/*
 * Dialog that edits team codes and their descriptions.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgTeamsEditor extends BaseDialog
{
	public DlgTeamsEditor()
	{
		super("Teams");
		add(new ListEditor("team", "cod,description", "Team,Description"));
	}
}
