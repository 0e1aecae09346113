/*
 * Builds an ifrmPlantlistEmailDetails frame through its factory and shows it straight away on the
 * thread that runs doAction, with no background worker.
 */
package ie.galrirel.action.sales.file.open;

import ie.galrirel.accounts.Plantlist.ifrmPlantlistEmailDetails;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PlantlistAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		ifrmPlantlistEmailDetails ifrm = ifrmPlantlistEmailDetails.newIFrame();
		ifrm.showMe();
	}
}
