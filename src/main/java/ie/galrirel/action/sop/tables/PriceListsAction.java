/*
 * Starts a Load worker whose construct gets a PriceListsIFrame with argument 2, and whose finished
 * shows that frame if it is non-null.
 */
package ie.galrirel.action.sop.tables;

import ie.galrirel.SalesOrderUI.PriceListsIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class PriceListsAction extends BaseAction 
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
			// TenderAction uses this same frame class but passes 1 instead.
			frame = PriceListsIFrame.getInstance(2);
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
