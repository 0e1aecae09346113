/*
 * Builds a journal in memory and saves it as one unposted batch of nominal transactions. Callers
 * set the header and add lines, and may call setAccount after the lines to balance against a
 * ledger control account. They then call check and save. An accrual writes each line twice: once
 * in the current period, and reversed on the first day of the next. When an account is set, save
 * also records the contra on that account's ledger.
 */
package ie.galrirel.accounts.nominal;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.SalesLedger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * A journal (type 1) or accrual (2, reversed next period) of ledger N, S or P, saved as an unposted batch.
 */
public class ProcessJournal
{
	private final int type;
	private final String ledger;
	/**
	 * JNL or ACR according to type unless setSource overrides it. It is stored as the batch
	 * source.
	 */
	private String source;
	private String account = null;
	/**
	 * Negated net of the lines at the last setAccount call. save records it on the account's
	 * ledger.
	 */
	private BigDecimal contra = BigDecimal.ZERO;
	/**
	 * Taken from the operating date when the object is built, not when it is saved.
	 */
	protected LocalDate date = SystemInfo.getOperatingDate();
	protected String ref = null;
	protected String description = null;
	/**
	 * Each line holds the nominal code, the cost centre and the amount.
	 */
	protected final List<Object[]> lines = new ArrayList<Object[]>();

	public ProcessJournal(int type, String ledger)
	{
		this.type = type;
		this.ledger = ledger;
		this.source = type == 2 ? "ACR" : "JNL";
	}

	public int getType()
	{
		return type;
	}

	public String getLedger()
	{
		return ledger;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public void setHeader(LocalDate date, String ref, String description)
	{
		this.date = date;
		this.ref = ref;
		this.description = description;
	}

	/** A line of the journal: debit positive, credit negative, rounded to cents half up. */
	public void addLine(String nominal, String costCentre, BigDecimal amount)
	{
		// HALF_UP rounds ties away from zero, so 10.005 becomes 10.01 and -10.005 becomes -10.01.
		lines.add(new Object[] { nominal, costCentre, amount.setScale(2, RoundingMode.HALF_UP) });
	}

	/**
	 * Clears only the lines. account and contra stay as set, so setAccount has to run again after
	 * lines are re-added.
	 */
	public void clearLines()
	{
		lines.clear();
	}

	/** A sales or purchase journal's account: the control account takes the contra, and it is recorded as JNL. */
	public void setAccount(String account)
	{
		this.account = account;
		// Recomputed from all current lines, so call this after every other line has been added.
		contra = BigDecimal.ZERO;
		for (Object[] line : lines)
		{
			// Contra is minus the net of the lines: debits 100 and credits 40 give -60, a credit
			// to the control account.
			contra = contra.subtract((BigDecimal) line[2]);
		}
		// Lines that already balance add no control line.
		if (contra.signum() != 0)
		{
			// The control account's nominal code is the config value whose name
			// SalesLedger.control gives for this ledger.
			addLine(Helper.getConfig(SalesLedger.control(ledger), null), null, contra);
		}
	}

	/**
	 * Returns null when the journal is valid, otherwise a message for the first problem found.
	 */
	public String check()
	{
		if (lines.isEmpty())
		{
			return "The journal has no lines";
		}
		// The account must exist in the owner table that SalesLedger.owner names for this ledger.
		if (account != null && Helper.queryValue("SELECT cod FROM " + SalesLedger.owner(ledger) + " WHERE cod = ?", account) == null)
		{
			return "No " + SalesLedger.owner(ledger) + " " + account;
		}
		BigDecimal debits = BigDecimal.ZERO;
		BigDecimal credits = BigDecimal.ZERO;
		for (Object[] line : lines)
		{
			// Only leaf accounts of the chart may take postings.
			if (!Nominal.isLeaf((String) line[0]))
			{
				return "Account " + line[0] + " is not a leaf of the chart of accounts";
			}
			BigDecimal amount = (BigDecimal) line[2];
			// Positive amounts add to debits and the size of negative amounts adds to credits, so
			// lines of 50, -30 and -20 give 50 and 50.
			debits = debits.add(amount.max(BigDecimal.ZERO));
			credits = credits.add(amount.min(BigDecimal.ZERO).negate());
		}
		if (debits.compareTo(credits) != 0)
		{
			return "Debits " + debits + " do not equal credits " + credits;
		}
		return null;
	}

	/**
	 * In one transaction, numbers a batch from BATCH, inserts it as unposted in the current
	 * period, writes the lines, records the account contra and audits. Returns the batch id.
	 */
	public int save()
	{
		// The one-element array lets the anonymous Runnable hand the id back.
		final int[] batch = { 0 };
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				// The current nominal period, not the header date, decides the period that is
				// written.
				int period = Nominal.getPeriod();
				batch[0] = Helper.nextNumber("BATCH");
				Helper.update("INSERT INTO batch (id, source, period, description, status) VALUES (?, ?, ?, ?, 'U')",
						batch[0], source, period, description);
				for (Object[] line : lines)
				{
					writeLine(batch[0], line, date, period, (BigDecimal) line[2]);
					if (type == 2)
					{
						// A line of 100 in period p is also written as -100 on the first day of
						// the period after p.
						int next = Nominal.nextPeriod(period);
						writeLine(batch[0], line, Nominal.firstDay(next), next, ((BigDecimal) line[2]).negate());
					}
				}
				if (account != null)
				{
					// The contra passes through SalesLedger.debit for this ledger and is recorded
					// as a JNL entry with the header ref and date.
					SalesLedger.record(ledger, account, "JNL", ref, date, SalesLedger.debit(ledger, contra), BigDecimal.ZERO, "C");
				}
				Helper.audit("batch", String.valueOf(batch[0]), ledger + " " + source + " saved: " + description);
			}
		});
		return batch[0];
	}

	/**
	 * Every line shares the header ref and description. Date and period are passed in, so an
	 * accrual's reversal can carry different ones.
	 */
	private void writeLine(int batch, Object[] line, LocalDate on, int period, BigDecimal amount)
	{
		Helper.update("INSERT INTO nominal_trans (batch, nominal, cost_centre, trans_date, period, ref, description, amount) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				batch, line[0], line[1], on, period, ref, description, amount);
	}
}
