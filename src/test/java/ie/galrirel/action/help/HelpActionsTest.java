/*
 * Checks the Help menu actions, the About box, the release notes, mailing the support log and the
 * plant list run, with a GreenMail SMTP server receiving whatever is sent. read registers a
 * handler that collects the text of every label and text area in the named dialog and then presses
 * a button, so it is called before the run that opens that dialog.
 */
package ie.galrirel.action.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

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
		// An AtomicReference lets the dialog handler, which runs later, append text that the
		// caller reads once the action returns.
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
		// (?s) lets .* cross line breaks, so the database line may sit anywhere while the operator
		// and depot lines must be consecutive.
		assertTrue(about.get().matches("(?s).*Database: jdbc:h2:mem:test.*Operator: ADMIN\nDepot: 1\n.*"), about.get());
		AtomicReference<String> notes = read("File Display", "OK");
		run(new ReleaseNotesAction());
		assertTrue(notes.get().contains("Galrirel Accounts 1.0 - Release Notes\n"));
	}

	@Test
	void emailSupportLogMailsTheLogOnlyOnYes() throws Exception
	{
		// The first run is answered No and must send nothing, so exactly one message, from the Yes
		// run, is expected.
		read("Email Support Log?", "No");
		run(new ie.galrirel.action.help.jpoint.support.EmailSupportLogAction());
		read("Email Support Log?", "Yes");
		run(new ie.galrirel.action.help.jpoint.support.EmailSupportLogAction());
		MimeMessage[] sent = mail.getReceivedMessages();
		assertEquals("1 support@localhost", sent.length + " " + sent[0].getAllRecipients()[0]);
		// The message is multipart: part 0 is the body text and part 1 the attached log, whose
		// content must include the session start line.
		MimeMultipart parts = (MimeMultipart) sent[0].getContent();
		assertEquals("frmMain 'Help' menu Used to Mail this Log File. accounts.log", parts.getBodyPart(0).getContent() + " " + parts.getBodyPart(1).getFileName());
		assertTrue(new String(parts.getBodyPart(1).getInputStream().readAllBytes()).contains("started by ADMIN"));
	}

	@Test
	void plantListRunMailsWhatIsOnHireAndMovesTheScheduleAWeek() throws Exception
	{
		// The schedule's next run lies in the past so the list is due; only P1 has a contract with
		// an item on hire, so one list goes to p1@x and the next run moves a week, from 2000-01-01
		// to 2000-01-08.
		Helper.update("INSERT INTO customer_list_member VALUES ('PL', 'P1'), ('PL', 'P2'); INSERT INTO plantlist_email VALUES ('P1', 'p1@x'), ('P2', 'p2@x'); INSERT INTO plantlist_schedule VALUES ('PL', '2000-01-01');"
				+ " INSERT INTO plant (cod, status) VALUES ('PX', 'H'); INSERT INTO document (id, type, account) VALUES (900, 'C', 'P1'); INSERT INTO document_line (document, item, description) VALUES (900, 'PX', 'Pump')");
		AtomicReference<String> said = closeMessage("Plant List Run");
		open(action("PlantlistRunAction"), c -> click(c, "Run"));
		MimeMessage[] sent = mail.getReceivedMessages();
		assertEquals("1 plant lists sent 1 p1@x PX Pump, contract 900 of 2000-01-08", said.get() + " " + sent.length + " " + sent[0].getAllRecipients()[0] + " " + sent[0].getContent()
				+ value("SELECT next_run FROM plantlist_schedule WHERE list = 'PL'"));
	}
}
