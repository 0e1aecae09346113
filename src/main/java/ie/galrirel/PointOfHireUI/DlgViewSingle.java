/*
 * Dialog showing one plant item's record above its depreciation history, with totals.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;
import ie.galrirel.common.RecordEditor;

import java.awt.BorderLayout;

public class DlgViewSingle extends BaseDialog
{
	public DlgViewSingle()
	{
		super("Plant Item");
		add(new RecordEditor("plant", "cod,plant_desc,serial,asset_register,supplier,purchase_date,cost,nbv,status,depot",
				"Code,Equipment type,Serial number,Asset register,Supplier,Purchase date,Cost,Net book value,Status,Depot")
		{
			public boolean find(Object key)
			{
				// Accepts either a code or a serial. It finds the highest code whose cod or serial
				// equals the key, or passes the key itself on when nothing matches. A serial
				// shared by two items resolves to the larger code.
				return super.find(Helper.queryValue("SELECT COALESCE(MAX(cod), ?) FROM plant WHERE ? IN (cod, serial)", key, key));
			}
		}, BorderLayout.NORTH);
		add(new QueryPanel("SELECT p.cod, p.serial, d.period, d.amount FROM plant p JOIN depreciation d ON d.plant = p.cod WHERE ? IN (p.cod, p.serial) ORDER BY d.period",
				"Code or serial", "Item,Serial,Period,Depreciation").withTotals());
	}
}
