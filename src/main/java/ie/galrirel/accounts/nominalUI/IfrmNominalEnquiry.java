/*
 * Lists the posted transactions of the account entered in the Account field, in date and id order.
 * The window function SUM OVER gives a running balance accumulated in that same order.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmNominalEnquiry extends BaseIFrame
{
	public IfrmNominalEnquiry()
	{
		super("Nominal Enquiry");
		add(new QueryPanel("SELECT t.trans_date, t.period, t.batch, t.ref, t.description, t.amount, SUM(t.amount) OVER (ORDER BY t.trans_date, t.id)"
				+ " FROM nominal_trans t JOIN batch b ON b.id = t.batch WHERE b.status = 'P' AND t.nominal = ? ORDER BY t.trans_date, t.id",
				"Account", "Date,Period,Batch,Reference,Description,Amount,Balance"));
	}
}
