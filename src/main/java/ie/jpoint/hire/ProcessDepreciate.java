/*
 * Charges one period of depreciation to each live item of one asset register, meaning status not
 * D, net book value above zero and no charge yet this period. One transaction inserts a
 * depreciation row per item, lowers its net book value and posts the total to the nominal ledger.
 * The user is then told the count and the sum.
 */
package ie.jpoint.hire;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.sales.SalesLedger;

import java.math.BigDecimal;
import java.util.List;

public class ProcessDepreciate
{
	private final String register;

	public ProcessDepreciate(String register)
	{
		this.register = register;
	}

	public void completeProcess()
	{
		final int period = Nominal.getPeriod();
		// The monthly charge is cost times the annual percentage over 1200, rounded to cents and
		// capped at net book value. Cost 12000 at 20 gives 200.00, while an item with 50 left gets
		// 50.
		final List<Object[]> items = Helper.query("SELECT p.cod, LEAST(p.nbv, ROUND(p.cost * r.rate / 1200, 2)) FROM plant p JOIN asset_register r ON r.cod = p.asset_register"
				+ " WHERE r.cod = ? AND p.status <> 'D' AND p.nbv > 0 AND p.cod NOT IN (SELECT plant FROM depreciation WHERE period = ?)", register, period);
		// Used only to pick the message when nothing is due: any row already there for this period
		// means the register was run before.
		boolean done = Helper.queryValue("SELECT d.plant FROM depreciation d JOIN plant p ON p.cod = d.plant WHERE p.asset_register = ? AND d.period = ?", register, period) != null;
		if (items.isEmpty())
		{
			Helper.msgBoxE(Helper.getMasterFrame(), "Register " + register + (done ? " is depreciated for period " + period + " already" : " has nothing to depreciate"), "Depreciation");
			return;
		}
		// Array so the Runnable can add to the sum, which the message reads after the transaction.
		final BigDecimal[] sum = { BigDecimal.ZERO };
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				for (Object[] item : items)
				{
					Helper.update("INSERT INTO depreciation VALUES (?, ?, ?)", item[0], period, item[1]);
					Helper.update("UPDATE plant SET nbv = nbv - ? WHERE cod = ?", item[1], item[0]);
					sum[0] = sum[0].add((BigDecimal) item[1]);
				}
				// One posting for the whole run: the positive sum against NL.DEPRECIATION and its
				// negative against NL.ACCUM_DEPN, so the pair nets to zero.
				SalesLedger.post("N", "DEP", "Depreciation " + register, "NL.DEPRECIATION", sum[0], "NL.ACCUM_DEPN", sum[0].negate());
			}
		});
		Helper.msgBoxI(Helper.getMasterFrame(), items.size() + " items depreciated by " + sum[0], "Depreciation");
	}
}
