/*
 * Holds one desktop pane in a static field; getDesktop returns null until setDesktop is called.
 */
package ie.galrirel.JData;

import javax.swing.JDesktopPane;

public class HelperSwing
{
	private static JDesktopPane desktop = null;

	public static JDesktopPane getDesktop()
	{
		return desktop;
	}

	public static void setDesktop(JDesktopPane pane)
	{
		desktop = pane;
	}
}
