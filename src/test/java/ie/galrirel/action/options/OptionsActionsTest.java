/*
 * Drives the Options dialogs for font, operating date, desktop background and preferences,
 * checking both the live setting and the value stored in the user preferences root. Each test
 * registers its dialog handler before running the action, and the font tests put the size back
 * afterwards so later GUI tests run at the original size.
 */
package ie.galrirel.action.options;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.frmMain;
import ie.galrirel.accounts.common.SystemInfo;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicReference;
import java.util.prefs.Preferences;

import javax.swing.JColorChooser;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class OptionsActionsTest extends GuiTest
{
	static final Preferences PREFS = Preferences.userRoot();
	/**
	 * Stored settings are keys prefixed with frmMain's class name, e.g. KEY + ".fontSize".
	 */
	static final String KEY = frmMain.class.getName();

	static void chooseColour(Color colour)
	{
		onDialog("Desktop Background", d -> {
			find(d, JColorChooser.class).setColor(colour);
			click(d, "OK");
		});
	}

	@Test
	void fontChangesOnOKAndAtTheNextStartAsDoMenuLabels() throws Exception
	{
		int size = Helper.getFontSize();
		// Cancel is tried first with 17 and must change nothing; only the OK pass applies and
		// stores 17.
		for (String button : new String[] { "Cancel", "OK" })
		{
			onDialog("Font", d -> {
				find(d, JSpinner.class).setValue(17);
				click(d, button);
			});
			run(new FontAction());
		}
		assertEquals("17 17", Helper.getFontSize() + " " + PREFS.getInt(KEY + ".fontSize", 0));
		// Resetting the live size first means the next check can pass only if the new frame reads
		// 17 back from the stored preferences.
		Helper.setUIFonts(Helper.getFontFamily(), size);
		Helper.update("UPDATE menu SET label = 'Leave' WHERE action_class = 'ie.galrirel.action.admin.file.ExitAction'");
		AtomicReference<String> exit = new AtomicReference<>();
		// Building a second frmMain on the event thread can change the master frame and desktop,
		// so both are saved here and set back after it is disposed.
		SwingUtilities.invokeAndWait(() -> {
			JFrame main = Helper.getMasterFrame();
			JDesktopPane desktop = HelperSwing.getDesktop();
			frmMain next = new frmMain();
			// The File menu is the first item of the first menu, and its last item must show the
			// label changed in the menu table.
			JMenu file = (JMenu) next.getJMenuBar().getMenu(0).getItem(0);
			exit.set(file.getItem(file.getItemCount() - 1).getText());
			next.dispose();
			Helper.setMasterFrame(main);
			HelperSwing.setDesktop(desktop);
		});
		assertEquals("17 Leave", Helper.getFontSize() + " " + exit.get());
		Helper.setUIFonts(Helper.getFontFamily(), size);
		PREFS.remove(KEY + ".fontFamily");
	}

	@Test
	void operatingDateRefusesANonDate()
	{
		// The inner handler is registered before the bad date is typed, so when 30 February is
		// refused it closes the error, enters a valid date and presses OK again.
		onDialog("Operating Date", d -> {
			onDialog("Invalid Date", error -> {
				error.dispose();
				find(d, JTextField.class).setText("2027-01-31");
				click(d, "OK");
			});
			find(d, JTextField.class).setText("2027-02-30");
			click(d, "OK");
		});
		run(new OperatingDateAction());
		assertEquals("2027-01-31", SystemInfo.getOperatingDate().toString());
	}

	@Test
	void setBackgroundColoursTheDesktopAndKeepsIt()
	{
		chooseColour(Color.PINK);
		run(new ie.galrirel.action.options.lookandfeel.SetBackgroundAction());
		// The colour is checked on the desktop and as the stored RGB int read back into a Color.
		assertEquals(Color.PINK + " " + Color.PINK, HelperSwing.getDesktop().getBackground() + " " + new Color(PREFS.getInt(KEY + ".background", 0)));
	}

	@Test
	void preferencesSaveFontAndBackground()
	{
		int size = Helper.getFontSize();
		onDialog("Preferences", d -> {
			chooseColour(Color.CYAN);
			find(d, JSpinner.class).setValue(14);
			// The button whose text is a single space is expected to open the Desktop Background
			// chooser handled just above.
			click(d, " ");
			click(d, "OK");
		});
		run(new ie.galrirel.action.prefs.PreferencesAction());
		assertEquals("14 14 " + Color.CYAN + " " + Color.CYAN, PREFS.getInt(KEY + ".fontSize", 0) + " " + Helper.getFontSize() + " "
				+ new Color(PREFS.getInt(KEY + ".background", 0)) + " " + HelperSwing.getDesktop().getBackground());
		Helper.setUIFonts(Helper.getFontFamily(), size);
	}
}
