/*
 * Asks for confirmation, then closes the current stock period.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.common.BaseDialog;

import javax.swing.JLabel;

public class dlgEndOfStockPeriod extends BaseDialog
{
	public dlgEndOfStockPeriod()
	{
		super("Stock End of Period");
		add(new JLabel("Close stock period " + Helper.getConfig("ST.PERIOD", null) + "?"));
		addOKCancel();
	}

	protected boolean ok()
	{
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				// Runs in one transaction: it snapshots every stock product's cumulative quantity
				// and value up to and including the period (zero when there are no movements) into
				// stock_period, then ends ST.PERIOD through Nominal.
				Helper.update("INSERT INTO stock_period SELECT x.per, p.cod, COALESCE(SUM(t.qty), 0), COALESCE(SUM(t.val), 0) FROM product p"
						+ " CROSS JOIN (SELECT CAST(? AS INT) per) x LEFT JOIN stock_trans t ON t.product = p.cod AND t.period <= x.per WHERE p.type = 'S' GROUP BY x.per, p.cod",
						Helper.getConfig("ST.PERIOD", null));
				Nominal.endPeriod("ST.PERIOD");
			}
		});
		// Returning true lets BaseDialog set the return status and close.
		return true;
	}
}
