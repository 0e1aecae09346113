/*
 * Starts a Load worker whose construct gets a PriceListsIFrame with argument 1, and whose finished
 * shows that frame if it is non-null.
 */
package ie.galrirel.action.sop.tables;

import ie.galrirel.SalesOrderUI.PriceListsIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class TenderAction extends BaseAction 
{	
	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	
	public class Load extends SwingWorker
	{
		private PriceListsIFrame frame = null;
		
		public Object construct() 
		{
			// PriceListsAction uses this same frame class but passes 2 instead.
			frame = PriceListsIFrame.getInstance(1);
			return null;
		}
		
		@Override
		public void finished()
		{
			if (frame != null)
			{
				frame.showMe(false);
			}
		}
	}
}
