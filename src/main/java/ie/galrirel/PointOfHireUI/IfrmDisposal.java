/*
 * Records the disposal of a plant item and posts its ledger amounts, both inside one transaction.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.accounts.stock.jifStockAdjust;

import java.math.BigDecimal;
import java.time.LocalDate;

public class IfrmDisposal extends jifStockAdjust
{
	private IfrmDisposal()
	{
		super("Disposal", "Item,Disposal type,Date,Proceeds", "SELECT cod FROM plant WHERE cod = ? AND status = 'A'");
	}

	public static IfrmDisposal newIFrame()
	{
		return new IfrmDisposal();
	}

	protected String save(final String[] texts)
	{
		final BigDecimal proceeds = new BigDecimal(texts[3]);
		final LocalDate date = LocalDate.parse(texts[2]);
		// The numbers, the date and the plant row are read before the type check. A bad number or
		// date, or a missing item, therefore throws instead of returning a message.
		final Object[] item = Helper.query("SELECT cost, nbv FROM plant WHERE cod = ?", texts[0]).get(0);
		if (Helper.queryValue("SELECT cod FROM disposal_type WHERE cod = ?", texts[1]) == null)
		{
			return "No disposal type " + texts[1];
		}
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				BigDecimal cost = (BigDecimal) item[0];
				BigDecimal nbv = (BigDecimal) item[1];
				Helper.update("UPDATE plant SET status = 'D', disposal_type = ?, disposal_date = ?, proceeds = ? WHERE cod = ?", texts[1], date, proceeds, texts[0]);
				// The four amounts always sum to zero. For example, cost 1000, nbv 400 and
				// proceeds 300 give 300, 600, -1000 and 100.
				SalesLedger.post("N", "DSP", "Disposal of " + texts[0], "NL.BANK", proceeds, "NL.ACCUM_DEPN", cost.subtract(nbv), "NL.PLANT", cost.negate(),
						"NL.DISPOSAL", nbv.subtract(proceeds));
			}
		});
		return null;
	}
}
