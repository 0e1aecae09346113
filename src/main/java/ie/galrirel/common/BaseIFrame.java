/*
 * Resizable, closable, maximisable and iconifiable internal frame that disposes itself on close;
 * showMe adds it to a desktop once, cascaded from the top left, then shows and selects it,
 * optionally maximised on the helper's desktop.
 */
package ie.galrirel.common;

import ie.galrirel.JData.HelperSwing;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class BaseIFrame extends JInternalFrame
{
	public BaseIFrame(String title)
	{
		super(title, true, true, true, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public void showMe()
	{
		showMe(false);
	}

	public void showMe(boolean maximised)
	{
		showMe(HelperSwing.getDesktop());
		if (maximised)
		{
			try
			{
				// A vetoed maximise is ignored and the frame keeps its packed size.
				setMaximum(true);
			}
			catch (PropertyVetoException ex)
			{
			}
		}
	}

	public void showMe(JDesktopPane desktop)
	{
		// Only a frame not yet in a container is packed, placed and added, so a second showMe just
		// shows and selects it again.
		if (getParent() == null)
		{
			pack();
			// Cascades in 30-pixel steps and wraps after ten frames: with 13 frames open the
			// offset is 30 * 3 = 90.
			int offset = 30 * (desktop.getAllFrames().length % 10);
			setLocation(offset, offset);
			desktop.add(this);
		}
		setVisible(true);
		try
		{
			setSelected(true);
		}
		catch (PropertyVetoException ex)
		{
		}
	}
}
