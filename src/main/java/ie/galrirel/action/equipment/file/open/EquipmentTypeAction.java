/*
 * Opens ifrmEquipmentTypeEditor with a null argument, unlike the new-file variant that supplies a
 * fresh PlantDesc.
 */
package ie.galrirel.action.equipment.file.open;

import ie.galrirel.PointOfHireUI.ifrmEquipmentTypeEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class EquipmentTypeAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmEquipmentTypeEditor.newIFrame(null).showMe(false);
	}
}
