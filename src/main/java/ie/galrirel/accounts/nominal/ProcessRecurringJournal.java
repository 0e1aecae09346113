/*
 * Turns a journal into a recurring template and later generates ordinary journals from the
 * templates that are due. save writes the template header and its lines in one transaction under a
 * number that is either given or drawn from the RECURRING counter. The header row is deleted and
 * then re-inserted. generateDue reads each template whose next date has been reached and saves a
 * new ProcessJournal from its lines. It then moves the template's next date on through advance.
 */
package ie.galrirel.accounts.nominal;

import ie.galrirel.JData.Helper;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

public class ProcessRecurringJournal extends ProcessJournal
{
	/** W weekly, M monthly, Q quarterly, Y yearly. */
	public static final String[] FREQUENCIES = { "W", "M", "Q", "Y" };
	/**
	 * A null id means a new template, numbered when it is saved.
	 */
	private final Integer id;
	/**
	 * Monthly until setFrequency is called.
	 */
	private String frequency = "M";

	public ProcessRecurringJournal(Integer id)
	{
		super(1, "N");
		this.id = id;
		setSource("REC");
	}

	public void setFrequency(String frequency)
	{
		this.frequency = frequency;
	}

	@Override
	public int save()
	{
		// A one-element array lets the anonymous Runnable read the number and lets save return it
		// afterwards.
		final int[] template = { id == null ? Helper.nextNumber("RECURRING") : id.intValue() };
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				Helper.update("DELETE FROM recurring_journal WHERE id = ?", template[0]);
				Helper.update("INSERT INTO recurring_journal (id, description, ref, frequency, next_date) VALUES (?, ?, ?, ?, ?)",
						template[0], description, ref, frequency, date);
				for (Object[] line : lines)
				{
					Helper.update("INSERT INTO recurring_journal_line (journal, nominal, cost_centre, amount) VALUES (?, ?, ?, ?)",
							template[0], line[0], line[1], line[2]);
				}
				Helper.audit("recurring_journal", String.valueOf(template[0]), "saved: " + description);
			}
		});
		return template[0];
	}

	/**
	 * Codes W, Q and Y add a week, three months and a year. Any other code, including M and null,
	 * adds one month. plusMonths clamps to the last day of a shorter month, so a next date at a
	 * month's end can move earlier.
	 */
	public static LocalDate advance(LocalDate date, String frequency)
	{
		return "W".equals(frequency) ? date.plusWeeks(1) : "Q".equals(frequency) ? date.plusMonths(3)
				: "Y".equals(frequency) ? date.plusYears(1) : date.plusMonths(1);
	}

	/**
	 * Each call generates at most one journal per template, even when several periods have passed,
	 * because next_date is advanced only once. The result is the number of templates found due.
	 */
	public static int generateDue(LocalDate asOf)
	{
		List<Object[]> due = Helper.query("SELECT id, description, ref, frequency, next_date FROM recurring_journal WHERE next_date <= ? ORDER BY id", asOf);
		for (Object[] template : due)
		{
			ProcessJournal journal = new ProcessJournal(1, "N");
			journal.setSource("REC");
			// The generated journal is dated with the template's stored next date, not with asOf.
			LocalDate next = ((java.sql.Date) template[4]).toLocalDate();
			journal.setHeader(next, (String) template[2], (String) template[1]);
			for (Object[] line : Helper.query("SELECT nominal, cost_centre, amount FROM recurring_journal_line WHERE journal = ? ORDER BY id", template[0]))
			{
				journal.addLine((String) line[0], (String) line[1], (BigDecimal) line[2]);
			}
			journal.save();
			// Advancing next_date after the save stops the same template from being due again on
			// the next run.
			Helper.update("UPDATE recurring_journal SET next_date = ? WHERE id = ?", advance(next, (String) template[3]), template[0]);
		}
		return due.size();
	}
}
