package ie.galrirel.accounts.sales;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.JDataRuntimeException;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.nominal.ProcessJournal;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * The one place that records the customers' transactions and posts them. Amounts are signed as
 * the customer's debt: invoices positive, credit notes, payments and write-offs negative.
 */
public class SalesLedger
{
	public static int getPeriod()
	{
		return Integer.parseInt(Helper.getConfig("SL.PERIOD", null));
	}

	/** Records a transaction, all of it outstanding; returns its number. */
	public static int record(String customer, String type, String ref, LocalDate date, BigDecimal goods, BigDecimal vat, String status)
	{
		int id = Helper.nextNumber("SALES_TRANS");
		Helper.update("INSERT INTO sales_trans (id, customer, type, ref, trans_date, period, goods, vat, total, outstanding, status, cash)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, (SELECT cash FROM customer WHERE cod = ?))",
				id, customer, type, ref, date, getPeriod(), goods, vat, goods.add(vat), goods.add(vat), status, customer);
		return id;
	}

	/** Allocates a credit (a negative total) to the customer's oldest outstanding debits. */
	public static void allocate(int from, String customer, BigDecimal total)
	{
		BigDecimal left = total.negate();
		for (Object[] row : Helper.query("SELECT id, outstanding FROM sales_trans WHERE customer = ? AND outstanding > 0 ORDER BY trans_date, id", customer))
		{
			BigDecimal part = left.min((BigDecimal) row[1]);
			if (part.signum() > 0)
			{
				Helper.update("UPDATE sales_trans SET outstanding = outstanding - ? WHERE id = ?", part, row[0]);
				Helper.update("INSERT INTO allocation (from_trans, to_trans, amount) VALUES (?, ?, ?)", from, row[0], part);
				left = left.subtract(part);
			}
		}
		Helper.update("UPDATE sales_trans SET outstanding = ? WHERE id = ?", left.negate(), from);
	}

	/** Writes and posts one batch of the lines: the system_config name of an account, its amount, and so on. */
	public static int post(String source, String description, Object... lines)
	{
		ProcessJournal journal = new ProcessJournal(1, "S");
		journal.setSource(source);
		journal.setHeader(SystemInfo.getOperatingDate(), null, description);
		for (int i = 0; i < lines.length; i += 2)
		{
			if (((BigDecimal) lines[i + 1]).signum() != 0)
			{
				journal.addLine(Helper.getConfig((String) lines[i], null), null, (BigDecimal) lines[i + 1]);
			}
		}
		String error = journal.check();
		if (error != null)
		{
			throw new JDataRuntimeException(error, null);
		}
		int batch = journal.save();
		Nominal.postBatch(batch);
		return batch;
	}

	/** Completes the new transactions of the type (INV or CRN) and posts them in one batch; returns how many. */
	public static int complete(final String type)
	{
		final List<Object[]> rows = Helper.query("SELECT SUM(goods), SUM(vat), SUM(total), COUNT(*) FROM sales_trans WHERE type = ? AND status = 'N'", type);
		final Object[] sums = rows.get(0);
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				if (Helper.update("UPDATE sales_trans SET status = 'C' WHERE type = ? AND status = 'N'", type) > 0)
				{
					post(type, sums[3] + " " + type + " completed", "NL.DEBTORS", sums[2], "NL.SALES", ((BigDecimal) sums[0]).negate(), "NL.VAT", ((BigDecimal) sums[1]).negate());
				}
			}
		});
		return ((Number) sums[3]).intValue();
	}
}
