/*
 * Runs the plant-description mapping for code "H" while a PleaseWait panel, added to the master
 * frame's content pane, shows a range from zero to that code's plant count, then hides the panel.
 */
package ie.galrirel.action.threeway.tools;

import ie.galrirel.JData.Helper;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.PleaseWait;
import ie.galrirel.hire.Tools;
import ie.jpoint.hire.PlantDesc;

import java.awt.event.ActionEvent;

public class MapPlantDescriptionsToProductsAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		PleaseWait progress = new PleaseWait("Mapping Plant Description Codes");
		Helper.getMasterFrame().getContentPane().add(progress);
		progress.displayProgress();
		progress.setMaximum( PlantDesc.getPlantCount("H"));
		progress.setMinimum(0);
		// Uses the same "H" code as the maximum, so progress is measured against that count.
		Tools.mapPlantDescriptions("H", progress);
		progress.setVisible(false);
		progress = null;
	}

}
