package ie.galrirel.action.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.action.help.jpoint.support.EmailSupportLogAction;

import java.awt.Dialog;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

public class HelpActionsTest extends GuiTest
{
	@RegisterExtension
	static GreenMailExtension mail = new GreenMailExtension(ServerSetupTest.SMTP);

	/** Closes the dialog with that title after taking its text, or its labels' text. */
	private static AtomicReference<String> read(String title, final String button)
	{
		final AtomicReference<String> text = new AtomicReference<String>("");
		onDialog(title, new Consumer<Dialog>()
		{
			public void accept(Dialog d)
			{
				JTextArea area = find(d, JTextArea.class);
				text.set(area != null ? area.getText() : labels(d));
				click(d, button);
			}
		});
		return text;
	}

	private static String labels(java.awt.Container c)
	{
		String all = "";
		for (java.awt.Component child : c.getComponents())
		{
			all += child instanceof JLabel ? ((JLabel) child).getText() + "\n" : child instanceof java.awt.Container ? labels((java.awt.Container) child) : "";
		}
		return all;
	}

	@Test
	void aboutNamesTheDatabaseOperatorAndDepot() throws Exception
	{
		AtomicReference<String> text = read("About", "OK");
		run(new AboutAction());
		assertTrue(text.get().contains("Database: jdbc:h2:mem:test"), text.get());
		assertTrue(text.get().contains("Operator: ADMIN"));
		assertTrue(text.get().contains("Depot: 1"));
	}

	@Test
	void releaseNotesShowTheNotes() throws Exception
	{
		AtomicReference<String> text = read("File Display", "OK");
		run(new ReleaseNotesAction());
		assertTrue(text.get().startsWith("Galrirel Accounts 1.0 - Release Notes"));
	}

	@Test
	void emailSupportLogMailsTheLogOnlyOnYes() throws Exception
	{
		read("Email Support Log?", "No");
		run(new EmailSupportLogAction());
		assertEquals(0, mail.getReceivedMessages().length);

		read("Email Support Log?", "Yes");
		run(new EmailSupportLogAction());
		MimeMessage[] sent = mail.getReceivedMessages();
		assertEquals(1, sent.length);
		assertEquals("support@localhost", sent[0].getAllRecipients()[0].toString());
		MimeMultipart parts = (MimeMultipart) sent[0].getContent();
		assertEquals("frmMain 'Help' menu Used to Mail this Log File.", parts.getBodyPart(0).getContent());
		assertEquals("accounts.log", parts.getBodyPart(1).getFileName());
		assertTrue(new String(parts.getBodyPart(1).getInputStream().readAllBytes()).contains("started by ADMIN"));
	}
}
