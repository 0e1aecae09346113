/*
 * Dialog for entering a new plant item. Equipment type and asset register are picked from lists,
 * and the depot is preset from SystemInfo.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.RecordEditor;

public class DlgNewPlant extends BaseDialog
{
	public DlgNewPlant()
	{
		super("New Plant Item");
		add(new RecordEditor("plant", "cod,plant_desc,serial,asset_register,supplier,purchase_date,cost,depot",
				"Code,Equipment type,Serial number,Asset register,Supplier,Purchase date,Cost,Depot")
		{
			public boolean save()
			{
				// After a successful save, every plant row with no net book value gets nbv equal
				// to its cost. The update count is never negative, so the result is that of
				// super.save.
				return super.save() && Helper.update("UPDATE plant SET nbv = cost WHERE nbv IS NULL") >= 0;
			}
		}.choices("plant_desc", Helper.column("SELECT cod FROM plant_desc ORDER BY cod")).choices("asset_register", Helper.column("SELECT cod FROM asset_register ORDER BY cod"))
				.set("depot", SystemInfo.getDepot()));
	}
}
