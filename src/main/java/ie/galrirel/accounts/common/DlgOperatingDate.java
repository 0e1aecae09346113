/*
 * Dialog that shows the operating date and, on OK, parses it and stores it as the session's
 * operating date.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;

import java.awt.FlowLayout;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgOperatingDate extends BaseDialog
{
	/**
	 * Filled once, in ISO form, from the operating date current when the dialog is built.
	 */
	private final JTextField date = new JTextField(SystemInfo.getOperatingDate().toString(), 10);

	public DlgOperatingDate()
	{
		super("Operating Date");
		JPanel panel = new JPanel(new FlowLayout());
		panel.add(new JLabel("Operating date (yyyy-mm-dd)"));
		panel.add(date);
		getContentPane().add(panel);
		addOKCancel();
	}

	/**
	 * The text is trimmed and must be ISO yyyy-mm-dd with a two-digit month and day. On a parse
	 * failure it shows an error and returns false, leaving the operating date unchanged.
	 */
	@Override
	protected boolean ok()
	{
		try
		{
			SystemInfo.setOperatingDate(LocalDate.parse(date.getText().trim()));
			return true;
		}
		catch (DateTimeParseException ex)
		{
			Helper.msgBoxE(this, "Not a date: " + date.getText(), "Invalid Date");
			return false;
		}
	}
}
