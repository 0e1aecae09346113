/*
 * Builds a comma-separated text report with one row per live item of the set register, ordered by
 * code, and ends with the summed difference. The register must be set before run is called.
 */
package ie.jpoint.hire;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.task.Task;

import java.math.BigDecimal;

/**
 * What if: each item's depreciation from its purchase to the operating date, against what it has had. Changes nothing.
 */
public class ProcessDepreciteCatchUp implements Task
{
	private String register;

	public void setAssetRegister(String register)
	{
		this.register = register;
	}

	public String run()
	{
		String text = "Item, would have had, has had, difference\n";
		BigDecimal total = BigDecimal.ZERO;
		// The expected charge is the monthly amount times the months DATEDIFF counts from purchase
		// to the operating date, capped at cost: 200.00 over 7 months gives 1400.00. had sums the
		// item's depreciation rows, or 0 when there are none.
		for (Object[] item : Helper.query("SELECT cod, would, had, would - had FROM (SELECT p.cod, LEAST(p.cost, ROUND(p.cost * r.rate / 1200, 2) * DATEDIFF('MONTH', p.purchase_date, ?)) would,"
				+ " (SELECT COALESCE(SUM(amount), 0) FROM depreciation WHERE plant = p.cod) had FROM plant p JOIN asset_register r ON r.cod = p.asset_register"
				+ " WHERE r.cod = ? AND p.status <> 'D') ORDER BY cod", SystemInfo.getOperatingDate(), register))
		{
			text += item[0] + ", " + item[1] + ", " + item[2] + ", " + item[3] + "\n";
			total = total.add((BigDecimal) item[3]);
		}
		return text + "Total difference " + total;
	}
}
