/*
 * Static helpers for the nominal ledger: reading and advancing the period stored in system_config,
 * finding leaf accounts in the nominal tree, and posting batches.
 */
package ie.galrirel.accounts.nominal;

import ie.galrirel.JData.Helper;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * The nominal ledger's period and its rules. A period is a month, held as yyyymm.
 */
public class Nominal
{
	/**
	 * Parsed from NL.PERIOD on every call. A non-numeric value throws NumberFormatException.
	 */
	public static int getPeriod()
	{
		return Integer.parseInt(Helper.getConfig("NL.PERIOD", null));
	}

	public static int nextPeriod(int period)
	{
		// Splits yyyymm and lets YearMonth roll the year, so a month-12 period moves to month 1 of
		// the next year, a numeric jump of 89 instead of 1.
		YearMonth next = YearMonth.of(period / 100, period % 100).plusMonths(1);
		return next.getYear() * 100 + next.getMonthValue();
	}

	public static LocalDate firstDay(int period)
	{
		// Returns the first day of the period's month. A month outside 1 to 12 throws
		// DateTimeException.
		return LocalDate.of(period / 100, period % 100, 1);
	}

	public static boolean outstandingBatches()
	{
		// True when the current period has any batch still unposted (status U).
		return Helper.queryValue("SELECT id FROM batch WHERE status = 'U' AND period = ?", getPeriod()) != null;
	}

	public static void performEndMonth()
	{
		endPeriod("NL.PERIOD");
	}

	/**
	 * In one transaction, reads the named yyyymm setting, stores its successor and audits the old
	 * value. It works for any such setting, not only NL.PERIOD.
	 */
	public static void endPeriod(final String name)
	{
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				int period = Integer.parseInt(Helper.getConfig(name, null));
				Helper.update("UPDATE system_config SET val = ? WHERE name = ?", String.valueOf(nextPeriod(period)), name);
				Helper.audit("system_config", name, "end of month " + period);
			}
		});
	}

	public static boolean isLeaf(String cod)
	{
		// A leaf is an existing code that no row names as its parent. Unknown codes are not
		// leaves.
		return Helper.queryValue("SELECT cod FROM nominal n WHERE cod = ? AND NOT EXISTS (SELECT 1 FROM nominal c WHERE c.parent = n.cod)", cod) != null;
	}

	public static int numberOfLeafNodes()
	{
		return ((Number) Helper.queryValue("SELECT COUNT(*) FROM nominal n WHERE NOT EXISTS (SELECT 1 FROM nominal c WHERE c.parent = n.cod)")).intValue();
	}

	public static void postBatch(int batch)
	{
		// Only an unposted batch changes to P. The audit entry is written whether or not a row
		// changed.
		Helper.update("UPDATE batch SET status = 'P' WHERE id = ? AND status = 'U'", batch);
		Helper.audit("batch", String.valueOf(batch), "posted");
	}
}
