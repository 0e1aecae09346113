/*
 * Opens ifrmEquipmentTypeEditor on a freshly constructed PlantDesc, whereas the open-menu variant
 * of this action passes null instead.
 */
package ie.galrirel.action.equipment.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmEquipmentTypeEditor;
import ie.galrirel.action.BaseAction;
import ie.jpoint.hire.PlantDesc;

import java.awt.event.ActionEvent;

public class EquipmentTypeAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmEquipmentTypeEditor.newIFrame(new PlantDesc()).showMe(false);
	}
}
