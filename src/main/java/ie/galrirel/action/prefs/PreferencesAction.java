/*
 * Builds a new preferences dialog on every call and shows it, keeping no reference between calls.
 */
package ie.galrirel.action.prefs;

import ie.galrirel.accounts.common.PreferencesDlg;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PreferencesAction extends BaseAction 
{
	public void doAction(ActionEvent e)
	{
		PreferencesDlg dlg = new PreferencesDlg();
		dlg.showMe(false);
	}
}
