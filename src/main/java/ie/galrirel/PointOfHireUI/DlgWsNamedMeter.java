/*
 * Dialog editing the named_meter table, pairing each meter name with a meter type and a unit.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgWsNamedMeter extends BaseDialog
{
	public DlgWsNamedMeter()
	{
		super("Named Meters");
		add(new ListEditor("named_meter", "name,meter_type,unit", "Name,Meter Type,Unit"));
	}
}
