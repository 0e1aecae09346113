package ie.galrirel.action.options;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.frmMain;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.action.options.lookandfeel.SetBackgroundAction;
import ie.galrirel.action.prefs.PreferencesAction;

import java.awt.Color;
import java.awt.Dialog;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.prefs.Preferences;

import javax.swing.JColorChooser;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class OptionsActionsTest extends GuiTest
{
	private static final String KEY = frmMain.class.getName();

	/** Sets the font size in the chooser with that title, then presses the button. */
	private static void chooseSize(String title, final int size, final String button)
	{
		onDialog(title, new Consumer<Dialog>()
		{
			public void accept(Dialog d)
			{
				find(d, JSpinner.class).setValue(size);
				click(d, button);
			}
		});
	}

	/** Picks the colour in the desktop background chooser, then presses the button. */
	private static void chooseColour(final Color colour, final String button)
	{
		onDialog("Desktop Background", new Consumer<Dialog>()
		{
			public void accept(Dialog d)
			{
				find(d, JColorChooser.class).setColor(colour);
				click(d, button);
			}
		});
	}

	@Test
	void fontChangesAtOnceAndAtTheNextStart() throws Exception
	{
		int size = Helper.getFontSize();
		chooseSize("Font", 17, "Cancel");
		run(new FontAction());
		assertEquals(size, Helper.getFontSize());

		chooseSize("Font", 17, "OK");
		run(new FontAction());
		assertEquals(17, Helper.getFontSize());
		assertEquals(17, Preferences.userRoot().getInt(KEY + ".fontSize", 0));
		Helper.setUIFonts(Helper.getFontFamily(), size);
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				javax.swing.JFrame main = Helper.getMasterFrame();
				javax.swing.JDesktopPane desktop = HelperSwing.getDesktop();
				new frmMain().dispose();
				Helper.setMasterFrame(main);
				HelperSwing.setDesktop(desktop);
			}
		});
		assertEquals(17, Helper.getFontSize());
		Helper.setUIFonts(Helper.getFontFamily(), size);
		Preferences.userRoot().remove(KEY + ".fontFamily");
	}

	@Test
	void operatingDateRefusesANonDate() throws Exception
	{
		final AtomicBoolean refused = new AtomicBoolean();
		onDialog("Operating Date", new Consumer<Dialog>()
		{
			public void accept(final Dialog d)
			{
				onDialog("Invalid Date", new Consumer<Dialog>()
				{
					public void accept(Dialog error)
					{
						refused.set(true);
						error.dispose();
						find(d, JTextField.class).setText("2027-01-31");
						click(d, "OK");
					}
				});
				find(d, JTextField.class).setText("2027-02-30");
				click(d, "OK");
			}
		});
		run(new OperatingDateAction());
		assertTrue(refused.get());
		assertEquals(LocalDate.of(2027, 1, 31), SystemInfo.getOperatingDate());
	}

	@Test
	void setBackgroundColoursTheDesktopAndKeepsIt() throws Exception
	{
		Color before = HelperSwing.getDesktop().getBackground();
		chooseColour(Color.ORANGE, "Cancel");
		run(new SetBackgroundAction());
		assertEquals(before, HelperSwing.getDesktop().getBackground());

		chooseColour(Color.PINK, "OK");
		run(new SetBackgroundAction());
		assertEquals(Color.PINK, HelperSwing.getDesktop().getBackground());
		assertEquals(Color.PINK.getRGB(), Preferences.userRoot().getInt(KEY + ".background", 0));
	}

	@Test
	void preferencesSaveFontAndBackground() throws Exception
	{
		int size = Helper.getFontSize();
		onDialog("Preferences", new Consumer<Dialog>()
		{
			public void accept(Dialog d)
			{
				chooseColour(Color.CYAN, "OK");
				find(d, JSpinner.class).setValue(14);
				click(d, " ");
				click(d, "OK");
			}
		});
		run(new PreferencesAction());
		assertEquals(14, Preferences.userRoot().getInt(KEY + ".fontSize", 0));
		assertEquals(14, Helper.getFontSize());
		assertEquals(Color.CYAN.getRGB(), Preferences.userRoot().getInt(KEY + ".background", 0));
		assertEquals(Color.CYAN, HelperSwing.getDesktop().getBackground());
		Helper.setUIFonts(Helper.getFontFamily(), size);
	}
}
