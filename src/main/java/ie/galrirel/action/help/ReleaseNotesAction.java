/*
 * Shows the bundled release notes text in a dlgFileDisplay dialog, reading the file from the
 * classpath as a stream.
 */
package ie.galrirel.action.help;

import ie.galrirel.JData.Helper;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.dlgFileDisplay;

import java.awt.event.ActionEvent;
import java.io.InputStream;

public class ReleaseNotesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		// The leading slash makes the path absolute from the classpath root; if the resource is
		// absent, getResourceAsStream returns null and that null goes to the dialog.
		InputStream releaseNotes = Helper.getMasterFrame()
								.getClass()
								.getResourceAsStream("/ie/galrirel/accounts/release_accounts.txt");

		new dlgFileDisplay(releaseNotes).showMe();
	}
}
