/*
 * Lists recurring journal templates for editing. Its Generate button passes the operating date to
 * ProcessRecurringJournal.generateDue, which turns each due template into a journal. The list then
 * reloads to show the advanced next dates, and a message reports how many journals were generated.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.ProcessRecurringJournal;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ifrmRecurringJournals extends BaseIFrame
{
	public ifrmRecurringJournals()
	{
		super("Recurring Journals");
		final ListEditor templates = new ListEditor("recurring_journal", "id,description,ref,frequency,next_date", "No,Description,Reference,Frequency,Next Date");
		templates.addButton("Generate", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int count = ProcessRecurringJournal.generateDue(SystemInfo.getOperatingDate());
				templates.load();
				Helper.msgBoxI(ifrmRecurringJournals.this, count + " journals generated", "Recurring Journals");
			}
		});
		add(templates);
	}
}
