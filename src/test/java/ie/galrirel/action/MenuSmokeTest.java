package ie.galrirel.action;

import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;

import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Every menu row's action runs behind the licence check and opens what it shows.
 */
public class MenuSmokeTest extends GuiTest
{
	/** Theme actions of a look-and-feel library that is not served: their bodies are empty. */
	private static final Set<String> SHOW_NOTHING = new HashSet<String>(Arrays.asList("AcidAction", "AlloyDefaultAction", "BedouinAction", "GlassAction"));

	static List<String> actions()
	{
		List<String> names = new ArrayList<String>();
		for (Object[] row : Helper.query("SELECT action_class FROM menu WHERE action_class NOT LIKE '%.ExitAction' ORDER BY id"))
		{
			names.add((String) row[0]);
		}
		return names;
	}

	@ParameterizedTest
	@MethodSource("actions")
	void opens(String className) throws Exception
	{
		final Set<Window> before = new HashSet<Window>(Arrays.asList(Window.getWindows()));
		final Set<JInternalFrame> frames = new HashSet<JInternalFrame>(Arrays.asList(HelperSwing.getDesktop().getAllFrames()));
		final boolean[] shown = { false };
		Thread closer = new Thread()
		{
			public void run()
			{
				for (int i = 0; i < 100 && !shown[0]; i++)
				{
					for (final Window w : Window.getWindows())
					{
						if (w instanceof Dialog && w.isShowing() && !before.contains(w))
						{
							shown[0] = true;
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									w.dispose();
								}
							});
						}
					}
					for (JInternalFrame f : HelperSwing.getDesktop().getAllFrames())
					{
						if (!frames.contains(f))
						{
							shown[0] = true;
							f.dispose();
						}
					}
					pause();
				}
			}
		};
		closer.start();
		run((BaseAction) Class.forName(className).getDeclaredConstructor().newInstance());
		closer.join();
		String simpleName = className.substring(className.lastIndexOf('.') + 1);
		assertTrue(shown[0] != SHOW_NOTHING.contains(simpleName), className);
	}
}
