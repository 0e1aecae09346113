package ie.galrirel.action.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;

import java.util.concurrent.atomic.AtomicReference;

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

	static AtomicReference<String> read(String title, String button)
	{
		AtomicReference<String> text = new AtomicReference<>("");
		onDialog(title, d -> {
			findAll(d, JLabel.class).forEach(l -> text.set(text.get() + l.getText() + "\n"));
			findAll(d, JTextArea.class).forEach(a -> text.set(text.get() + a.getText()));
			click(d, button);
		});
		return text;
	}

	@Test
	void aboutNamesTheDatabaseOperatorAndDepotAndReleaseNotesShowTheNotes()
	{
		AtomicReference<String> about = read("About", "OK");
		run(new AboutAction());
		assertTrue(about.get().matches("(?s).*Database: jdbc:h2:mem:test.*Operator: ADMIN\nDepot: 1\n.*"), about.get());
		AtomicReference<String> notes = read("File Display", "OK");
		run(new ReleaseNotesAction());
		assertTrue(notes.get().contains("Galrirel Accounts 1.0 - Release Notes\n"));
	}

	@Test
	void emailSupportLogMailsTheLogOnlyOnYes() throws Exception
	{
		read("Email Support Log?", "No");
		run(new ie.galrirel.action.help.jpoint.support.EmailSupportLogAction());
		read("Email Support Log?", "Yes");
		run(new ie.galrirel.action.help.jpoint.support.EmailSupportLogAction());
		MimeMessage[] sent = mail.getReceivedMessages();
		assertEquals("1 support@localhost", sent.length + " " + sent[0].getAllRecipients()[0]);
		MimeMultipart parts = (MimeMultipart) sent[0].getContent();
		assertEquals("frmMain 'Help' menu Used to Mail this Log File. accounts.log", parts.getBodyPart(0).getContent() + " " + parts.getBodyPart(1).getFileName());
		assertTrue(new String(parts.getBodyPart(1).getInputStream().readAllBytes()).contains("started by ADMIN"));
	}
}
