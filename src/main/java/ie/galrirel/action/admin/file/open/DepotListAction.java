/*
 * Starts a Load worker whose construct fetches the depot list frame through getInstance, and whose
 * finished then shows that frame.
 */
package ie.galrirel.action.admin.file.open;

import ie.galrirel.accounts.adminUI.DepotListIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class DepotListAction extends BaseAction 
{	
	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	
	public class Load extends SwingWorker
	{
		private DepotListIFrame frame = null;
		
		public Object construct() 
		{
			frame = DepotListIFrame.getInstance();
			return null;
		}
		
		@Override
		public void finished()
		{
			// Nothing is shown if getInstance returned null or construct never set the field.
			if (frame != null)
			{
				frame.showMe(false);
			}
		}		
	}
}
