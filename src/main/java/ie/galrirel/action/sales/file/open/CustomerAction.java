/*
 * Opens the customer view: doAction starts a Load worker, whose construct builds the frame with
 * ifrmCustomerView.newIFrame(false) and whose finished shows it only if construct produced one.
 */
package ie.galrirel.action.sales.file.open;

import ie.galrirel.accounts.salesUI.ifrmCustomerView;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class CustomerAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		new Load().start();
	}

	public class Load extends SwingWorker
	{  
		ifrmCustomerView ifrm = null;

		public Object construct() 
		{  
			ifrm = ifrmCustomerView.newIFrame(false);
			return null;
		}

		public void finished()
		{
			if(ifrm != null)
			{
				ifrm.showMe();
			}
		}
	}
}
