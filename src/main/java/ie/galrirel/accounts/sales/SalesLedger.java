/*
 * The ledger code picks the table, owner column and control account; any code other than "S" is
 * treated as P. record inserts a transaction whose outstanding equals its total, and allocate
 * reduces outstanding against older debits. post builds, checks, saves and posts a nominal
 * journal. complete marks new transactions as completed and posts their totals through post.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.JDataRuntimeException;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.nominal.ProcessJournal;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records and posts both ledgers' transactions: S in sales_trans, P in purchase_trans. Amounts are signed as the debt, so credits are negative.
 */
public class SalesLedger
{
	public static String table(String ledger)
	{
		return ledger.equals("S") ? "sales_trans" : "purchase_trans";
	}

	public static String owner(String ledger)
	{
		return ledger.equals("S") ? "customer" : "supplier";
	}

	public static String control(String ledger)
	{
		return ledger.equals("S") ? "NL.DEBTORS" : "NL.CREDITORS";
	}

	/**
	 * Turns a ledger debt into a nominal debit. Sales debt is a debit, and purchase debt is
	 * negated as a credit, so a supplier total of 123 gives -123.
	 */
	public static BigDecimal debit(String ledger, BigDecimal amount)
	{
		return ledger.equals("S") ? amount : amount.negate();
	}

	public static int getPeriod(String ledger)
	{
		// Reads SL.PERIOD or PL.PERIOD; a value that is not numeric makes parseInt throw.
		return Integer.parseInt(Helper.getConfig(ledger + "L.PERIOD", null));
	}

	public static int record(String ledger, String account, String type, String ref, LocalDate date, BigDecimal goods, BigDecimal vat, String status)
	{
		// The number sequence is named after the upper-cased table, for example SALES_TRANS.
		int id = Helper.nextNumber(table(ledger).toUpperCase());
		Helper.update("INSERT INTO " + table(ledger) + " (id, " + owner(ledger) + ", type, ref, trans_date, period, goods, vat, total, outstanding, status)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, account, type, ref, date, getPeriod(ledger), goods, vat, goods.add(vat), goods.add(vat), status);
		return id;
	}

	/** Allocates a credit (a negative total) to the oldest outstanding debits; a supplier's only when passed and not excluded. */
	public static void allocate(String ledger, int from, String account, BigDecimal total)
	{
		// Example: a credit of -100 against debits outstanding 60 then 70. It takes 60, then 40,
		// which leaves 0. Against a single debit of 30, 70 is left over.
		BigDecimal left = total.negate();
		for (Object[] row : Helper.query("SELECT id, outstanding FROM " + table(ledger) + " WHERE " + owner(ledger) + " = ? AND outstanding > 0"
				+ (ledger.equals("S") ? "" : " AND passed = 'Y' AND excluded = 'N'") + " ORDER BY trans_date, id", account))
		{
			BigDecimal part = left.min((BigDecimal) row[1]);
			// Once left reaches zero, the remaining rows are skipped.
			if (part.signum() > 0)
			{
				Helper.update("UPDATE " + table(ledger) + " SET outstanding = outstanding - ? WHERE id = ?", part, row[0]);
				Helper.update("INSERT INTO allocation (ledger, from_trans, to_trans, amount) VALUES (?, ?, ?, ?)", ledger, from, row[0], part);
				left = left.subtract(part);
			}
		}
		// The credit's own outstanding becomes minus the unallocated part: 0 when it is fully
		// used, -70 in the second example.
		Helper.update("UPDATE " + table(ledger) + " SET outstanding = ? WHERE id = ?", left.negate(), from);
	}

	/** Writes and posts one batch of the lines: an account or its system_config name, its amount, and so on. */
	public static int post(String ledger, String source, String description, Object... lines)
	{
		ProcessJournal journal = new ProcessJournal(1, ledger);
		journal.setSource(source);
		journal.setHeader(SystemInfo.getOperatingDate(), null, description);
		// The arguments are account/amount pairs; zero amounts are left out of the journal.
		for (int i = 0; i < lines.length; i += 2)
		{
			if (((BigDecimal) lines[i + 1]).signum() != 0)
			{
				journal.addLine(Helper.getConfig((String) lines[i], (String) lines[i]), null, (BigDecimal) lines[i + 1]);
			}
		}
		String error = journal.check();
		// A message from check stops the posting before anything is saved.
		if (error != null)
		{
			throw new JDataRuntimeException(error, null);
		}
		int batch = journal.save();
		Nominal.postBatch(batch);
		return batch;
	}

	public static int complete(final String ledger, final String type)
	{
		// The type is matched with LIKE against status N rows only; sums[3] is the count.
		final Object[] sums = Helper.query("SELECT SUM(goods), SUM(vat), SUM(total), COUNT(*) FROM " + table(ledger) + " WHERE type LIKE ? AND status = 'N'", type).get(0);
		if (((Number) sums[3]).intValue() > 0)
		{
			// Sales example: totals 123, VAT 23 and goods 100 give debtors +123 and VAT -23, and
			// the sales line -100 balances them. Purchases reverse every sign.
			final List<Object> lines = new ArrayList<Object>(Arrays.asList(control(ledger), debit(ledger, (BigDecimal) sums[2]), "NL.VAT", debit(ledger, (BigDecimal) sums[1]).negate()));
			// Sales goods are credited in one NL.SALES line; purchase goods are debited per
			// nominal account from purchase_line.
			for (Object[] line : Helper.query(ledger.equals("S") ? "SELECT 'NL.SALES', -SUM(goods) FROM sales_trans WHERE type LIKE ? AND status = 'N'"
					: "SELECT l.nominal, SUM(l.goods) FROM purchase_line l JOIN purchase_trans t ON t.id = l.trans WHERE t.type LIKE ? AND t.status = 'N' GROUP BY l.nominal", type))
			{
				lines.addAll(Arrays.asList(line));
			}
			Helper.transaction(new Runnable()
			{
				public void run()
				{
					// The status change and the posting share one transaction, and the status is
					// changed first.
					Helper.update("UPDATE " + table(ledger) + " SET status = 'C' WHERE type LIKE ? AND status = 'N'", type);
					post(ledger, ledger + "L", sums[3] + (ledger.equals("S") ? " sales " + type : " purchases") + " completed", lines.toArray());
				}
			});
		}
		// The count is returned even when it is zero and nothing was posted.
		return ((Number) sums[3]).intValue();
	}
}
