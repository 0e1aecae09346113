/*
 * Trial balance of posted transactions up to a chosen period. Each account's net total appears as
 * a debit when positive, or as a credit with its sign flipped when negative. HAVING leaves out
 * accounts that net to zero.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmTrialBalance extends BaseIFrame
{
	public ifrmTrialBalance()
	{
		super("Trial Balance");
		add(new QueryPanel("SELECT n.cod, n.description, CASE WHEN SUM(t.amount) > 0 THEN SUM(t.amount) END, CASE WHEN SUM(t.amount) < 0 THEN -SUM(t.amount) END"
				+ " FROM nominal_trans t JOIN batch b ON b.id = t.batch JOIN nominal n ON n.cod = t.nominal"
				+ " WHERE b.status = 'P' AND t.period <= ? GROUP BY n.cod, n.description HAVING SUM(t.amount) <> 0 ORDER BY n.cod",
				"Up to period", "Account,Description,Debit,Credit").defaults(Nominal.getPeriod()).withTotals());
	}
}
