/*
 * Lists every batch of one period, whatever its status, with its nominal lines. The Period field
 * defaults to Nominal.getPeriod().
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmJournalPeriodReport extends BaseIFrame
{
	public ifrmJournalPeriodReport()
	{
		super("Journals Report");
		add(new QueryPanel("SELECT b.id, b.source, b.status, b.description, t.nominal, t.cost_centre, t.trans_date, t.ref, t.amount"
				+ " FROM batch b JOIN nominal_trans t ON t.batch = b.id WHERE b.period = ? ORDER BY b.id, t.id",
				"Period", "Batch,Source,Status,Description,Account,Cost Centre,Date,Reference,Amount").defaults(Nominal.getPeriod()));
	}
}
