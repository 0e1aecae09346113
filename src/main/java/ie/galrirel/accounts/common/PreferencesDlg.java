/*
 * Font chooser dialog extended with a desktop background colour button. OK saves the font family,
 * size and colour to user preferences and applies them at once.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.common.DlgFontChooser;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;

public class PreferencesDlg extends DlgFontChooser
{
	/**
	 * Keys are prefixed with the master frame's class name, which is the prefix frmMain reads at
	 * startup, so both must stay aligned.
	 */
	private final String key = Helper.getMasterFrame().getClass().getName();
	private final JButton background = new JButton(" ");

	public PreferencesDlg()
	{
		super("Preferences");
		setFontFamily(Helper.getFontFamily());
		setFontSize(Helper.getFontSize());
		// The button's own background holds the chosen colour, starting from the desktop's current
		// colour.
		background.setBackground(HelperSwing.getDesktop().getBackground());
		background.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Color colour = JColorChooser.showDialog(PreferencesDlg.this, "Desktop Background", background.getBackground());
				// A null result means the chooser was cancelled, so the previous colour stays.
				if (colour != null)
				{
					background.setBackground(colour);
				}
			}
		});
		fields.add(new JLabel("Desktop background"));
		fields.add(background);
	}

	@Override
	protected boolean ok()
	{
		Preferences prefs = Preferences.userRoot();
		prefs.put(key + ".fontFamily", getFontFamily());
		prefs.putInt(key + ".fontSize", getFontSize());
		// Saved as the packed RGB int that frmMain turns back into a Color.
		prefs.putInt(key + ".background", background.getBackground().getRGB());
		Helper.setUIFonts(getFontFamily(), getFontSize());
		HelperSwing.getDesktop().setBackground(background.getBackground());
		return true;
	}
}
