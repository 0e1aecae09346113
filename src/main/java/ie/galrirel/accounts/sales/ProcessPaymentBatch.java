/*
 * addLine checks each entry and keeps it in memory; clearLines discards the kept entries. save
 * writes all of them in one Helper.transaction. Each line becomes a ledger transaction of the
 * batch type with status C and is allocated against the owner's oldest debits. The summed amount
 * is then posted between the given account and the ledger's control account, and the lines are
 * cleared.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * A batch of payments, or write-offs, of customers (ledger S) or suppliers (P): saving records, allocates and posts them.
 */
public class ProcessPaymentBatch
{
	private final String ledger;
	private final String type;
	/**
	 * Passed to SalesLedger.post, which looks the name up in system_config and falls back to the
	 * name itself.
	 */
	private final String account;
	private final String description;
	private final List<Object[]> lines = new ArrayList<Object[]>();

	/**
	 * By default: customer payments posted to the bank.
	 */
	public ProcessPaymentBatch()
	{
		this("S", "PAY", "NL.BANK", "Payments");
	}

	public ProcessPaymentBatch(String ledger, String type, String account, String description)
	{
		this.ledger = ledger;
		this.type = type;
		this.account = account;
		this.description = description;
	}

	public String getLedger()
	{
		return ledger;
	}

	public void clearLines()
	{
		lines.clear();
	}

	public String addLine(String customer, String date, String ref, String amount)
	{
		try
		{
			// The entered amount is negated, so a payment of "50" is stored as the credit -50. A
			// blank date means the operating date.
			Object[] line = { customer, date.isEmpty() ? SystemInfo.getOperatingDate() : LocalDate.parse(date), ref, new BigDecimal(amount).negate() };
			// Rejects an unknown owner, and an entered amount of zero or below: "-5" becomes 5,
			// whose signum is not negative.
			if (Helper.queryValue("SELECT cod FROM " + SalesLedger.owner(ledger) + " WHERE cod = ?", customer) == null || ((BigDecimal) line[3]).signum() >= 0)
			{
				return "No " + SalesLedger.owner(ledger) + " " + customer + " or no amount";
			}
			lines.add(line);
			return null;
		}
		catch (RuntimeException ex)
		{
			return "Not a date or not an amount";
		}
	}

	public int save()
	{
		final int[] batch = { 0 };
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				BigDecimal sum = BigDecimal.ZERO;
				for (Object[] line : lines)
				{
					BigDecimal amount = (BigDecimal) line[3];
					// Recorded with zero VAT and status C, then allocated from the new
					// transaction's id.
					SalesLedger.allocate(ledger, SalesLedger.record(ledger, (String) line[0], type, (String) line[2], (LocalDate) line[1], amount, BigDecimal.ZERO, "C"), (String) line[0], amount);
					sum = sum.add(amount);
				}
				// For S, a sum of -50 puts +50 on the account and -50 on NL.DEBTORS. For P, debit
				// gives +50, so the account gets -50 and NL.CREDITORS +50.
				batch[0] = SalesLedger.post(ledger, type, description, account, SalesLedger.debit(ledger, sum).negate(), SalesLedger.control(ledger), SalesLedger.debit(ledger, sum));
			}
		});
		// Reached only when the transaction returns normally; if it throws, the lines stay for
		// another attempt.
		lines.clear();
		return batch[0];
	}
}
