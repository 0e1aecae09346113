/*
 * Read-only text dialog showing a whole stream decoded as UTF-8; the stream is closed after
 * reading, and a read error shows the exception text instead.
 */
package ie.galrirel.common;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class dlgFileDisplay extends BaseDialog
{
	public dlgFileDisplay(InputStream stream)
	{
		super("File Display");
		JTextArea text = new JTextArea(30, 80);
		text.setEditable(false);
		try (InputStream in = stream)
		{
			text.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		catch (IOException ex)
		{
			text.setText(ex.toString());
		}
		// Moves the caret to the start so the view opens at the top of the text.
		text.setCaretPosition(0);
		getContentPane().add(new JScrollPane(text));
		addOKCancel();
	}
}
