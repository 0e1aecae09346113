/*
 * Starts a Load worker that creates an IfrmPlantStatusEnquiry in construct and shows it in
 * finished.
 */
package ie.galrirel.action.equipment.reports;

import ie.galrirel.PointOfHireUI.IfrmPlantStatusEnquiry;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class PlantStatusAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	public class Load extends SwingWorker
	{
		/**
		 * Set by construct and read by finished; it carries the frame between the two steps.
		 */
		IfrmPlantStatusEnquiry ifrm = null;
		
		public Object construct()
		{
			ifrm = IfrmPlantStatusEnquiry.newIFrame(true);
			return null;
		}
		
		public void finished()
		{
			if (ifrm != null)
			{
				ifrm.showMe();
			}
		}
	}
}
