/*
 * Lists posted transactions within an account range and a date range, ordered by account, date and
 * id. The defaults are accounts 0 to 9999, and dates from the first day of the year containing the
 * current period's first day up to the operating date.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPrintNominalTransactions extends BaseIFrame
{
	public ifrmPrintNominalTransactions()
	{
		super("Nominal Details");
		add(new QueryPanel("SELECT t.nominal, t.trans_date, t.period, t.batch, t.ref, t.description, t.amount"
				+ " FROM nominal_trans t JOIN batch b ON b.id = t.batch"
				+ " WHERE b.status = 'P' AND t.nominal BETWEEN ? AND ? AND t.trans_date BETWEEN ? AND ? ORDER BY t.nominal, t.trans_date, t.id",
				"From account,To account,From date,To date", "Account,Date,Period,Batch,Reference,Description,Amount").defaults("0", "9999", Nominal.firstDay(Nominal.getPeriod()).withDayOfYear(1), SystemInfo.getOperatingDate()));
	}
}
