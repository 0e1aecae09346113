/*
 * Worker that builds the contacts frame for an owner's type and then shows it.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.JData.HelperSwing;
import ie.galrirel.common.SwingWorker;

import javax.swing.JDesktopPane;

public class LoadContactable extends SwingWorker
{
	private final Contactable owner;
	private final JDesktopPane desktop;
	private final String title;

	public LoadContactable(Contactable owner, JDesktopPane desktop, String title)
	{
		this.owner = owner;
		this.desktop = desktop;
		this.title = title;
	}

	/**
	 * construct builds the frame. finished shows the result of get on the given desktop, or on the
	 * shared desktop when none was given.
	 */
	public Object construct()
	{
		return new ContactsIFrame(owner.getOwnerType(), title);
	}

	public void finished()
	{
		((ContactsIFrame) get()).showMe(desktop == null ? HelperSwing.getDesktop() : desktop);
	}
}
