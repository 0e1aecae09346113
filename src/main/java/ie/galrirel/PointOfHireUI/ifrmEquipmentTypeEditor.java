/*
 * Internal frame editing an equipment type record, with the hire department picked from hire_dept
 * codes. The type field is preset to H when a PlantDesc is passed, and left empty otherwise.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.RecordEditor;
import ie.jpoint.hire.PlantDesc;

public class ifrmEquipmentTypeEditor extends BaseIFrame
{
	private ifrmEquipmentTypeEditor(PlantDesc desc)
	{
		super(desc == null ? "Equipment Type" : "New Equipment Type");
		add(new RecordEditor("plant_desc", "cod,description,hire_dept,type,day_rate,week_rate,product",
				"Code,Description,Hire department,Type (H hire or S sale),Day rate,Week rate,Product")
				.choices("hire_dept", Helper.column("SELECT cod FROM hire_dept ORDER BY cod")).set("type", desc == null ? null : "H"));
	}

	public static ifrmEquipmentTypeEditor newIFrame(PlantDesc desc)
	{
		return new ifrmEquipmentTypeEditor(desc);
	}
}
