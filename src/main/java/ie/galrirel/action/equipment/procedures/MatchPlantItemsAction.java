/*
 * Shares one DlgMatchPlantCriteria.Parameters object with a criteria dialog, then reads its values
 * back to open DlgMatchPlantItems.
 */
package ie.galrirel.action.equipment.procedures;

import ie.galrirel.PointOfHireUI.DlgMatchPlantCriteria;
import ie.galrirel.PointOfHireUI.DlgMatchPlantItems;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class MatchPlantItemsAction extends BaseAction
{
	public void doAction(ActionEvent event)
	{
		DlgMatchPlantCriteria.Parameters parameters = new DlgMatchPlantCriteria.Parameters();
		parameters.setSupplier(null);
		DlgMatchPlantCriteria dlg = new DlgMatchPlantCriteria(parameters);
		dlg.showMe(false);
		// A return status other than 1 ends the action without opening the matching dialog.
		if (dlg.getReturnStatus() != 1)
		{
			return;
		}
		// Seven criteria values are forwarded from the parameters; the remaining three arguments
		// are passed as null.
		new DlgMatchPlantItems(parameters.getAssetRegister(),
				               parameters.getDateFrom(),
							   parameters.getDateTo(),
							   parameters.getPlantItemType(),
							   parameters.getOperator(),
							   parameters.getUnitCost(),
							   parameters.getSupplier(),
							   null, null, null).showMe(false);
	}
}
