/*
 * Sends support mail over SMTP. message builds a message to one recipient, from the MAIL.SUPPORT
 * address, using MAIL.HOST and MAIL.PORT with defaults of localhost and 3025. sendLogFile sends
 * the given text, with the log file attached, to MAIL.SUPPORT itself.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

public class AutoEmailSupport
{
	public static MimeMessage message(String to, String subject) throws MessagingException
	{
		Properties props = new Properties();
		props.put("mail.smtp.host", Helper.getConfig("MAIL.HOST", "localhost"));
		props.put("mail.smtp.port", Helper.getConfig("MAIL.PORT", "3025"));
		// Each message gets a fresh session, so a changed host or port applies to the next
		// message.
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(Helper.getConfig("MAIL.SUPPORT", null)));
		message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
		message.setSubject(subject);
		return message;
	}

	public static void sendLogFile(String text)
	{
		try
		{
			MimeMessage message = message(Helper.getConfig("MAIL.SUPPORT", null), "Support log");
			MimeBodyPart body = new MimeBodyPart();
			body.setText(text);
			MimeBodyPart log = new MimeBodyPart();
			log.attachFile(Helper.getLogFile());
			message.setContent(new MimeMultipart(body, log));
			Transport.send(message);
		}
		catch (Exception ex)
		{
			// Any failure while building or sending is shown to the user and logged, not thrown.
			Helper.errorMessageLogged(Helper.getMasterFrame(), ex, "Cannot email the support log");
		}
	}
}
