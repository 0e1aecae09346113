/*
 * Internal frame with one Run button that emails plant lists. It selects every schedule due on or
 * before the operating date and, for each customer email on a scheduled list, builds one body
 * listing the items on hire with their latest contract, then sends it. Once all are sent, every
 * due schedule moves forward 7 days and the number sent is shown.
 */
package ie.galrirel.hire;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.AutoEmailSupport;
import ie.galrirel.common.BaseIFrame;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import jakarta.mail.MessagingException;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

public class ifrmReportRunnerPlantlist extends BaseIFrame implements ActionListener
{
	/**
	 * Private; instances come from newIFrame.
	 */
	private ifrmReportRunnerPlantlist()
	{
		super("Plant List Run");
		JButton run = new JButton("Run");
		run.addActionListener(this);
		add(run);
		setPreferredSize(new Dimension(300, 100));
	}

	public static ifrmReportRunnerPlantlist newIFrame()
	{
		return new ifrmReportRunnerPlantlist();
	}

	public void actionPerformed(ActionEvent e)
	{
		int sent = 0;
		try
		{
			// Grouping by list, customer and email makes each row one message, whose lines LISTAGG
			// joins with CHAR(10), each "item description, contract id of date"; the subquery
			// keeps only the highest-numbered type C document containing the item.
			for (Object[] list : Helper.query("SELECT e.email, LISTAGG(CONCAT(l.item, ' ', l.description, ', contract ', d.id, ' of ', d.doc_date), CHAR(10))"
					+ " FROM plantlist_schedule s JOIN customer_list_member m ON m.list = s.list JOIN plantlist_email e ON e.customer = m.customer JOIN document d ON d.account = e.customer"
					+ " JOIN document_line l ON l.document = d.id JOIN plant p ON p.cod = l.item WHERE s.next_run <= ? AND p.status = 'H' AND d.id = (SELECT MAX(c.id) FROM document c"
					+ " JOIN document_line i ON i.document = c.id WHERE c.type = 'C' AND i.item = l.item) GROUP BY s.list, e.customer, e.email", SystemInfo.getOperatingDate()))
			{
				MimeMessage message = AutoEmailSupport.message((String) list[0], "Plant on hire");
				message.setText((String) list[1]);
				// Each message is sent separately as the rows are read.
				Transport.send(message);
				sent++;
			}
		}
		catch (MessagingException ex)
		{
			// On a failure next_run is left unchanged, so a later run covers the same schedules
			// again, including lists already sent.
			Helper.errorMessageLogged(this, ex, "Cannot send the plant lists");
			return;
		}
		// Adds 7 days to the old next_run, not to today: a schedule due on the 1st, run on the
		// 20th, moves to the 8th and is still due.
		Helper.update("UPDATE plantlist_schedule SET next_run = DATEADD(DAY, 7, next_run) WHERE next_run <= ?", SystemInfo.getOperatingDate());
		Helper.msgBoxI(this, sent + " plant lists sent", getTitle());
	}
}
