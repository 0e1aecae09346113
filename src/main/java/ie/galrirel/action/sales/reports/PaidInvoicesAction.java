/*
 * Opens the paid invoices report: doAction starts a Load worker, whose construct creates an
 * ifrmPaidInvoicesReport and whose finished shows it on HelperSwing.getDesktop(), skipping the
 * show if no frame was created.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.salesUI.ifrmPaidInvoicesReport;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class PaidInvoicesAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		new Load().start();
}

	public class Load extends SwingWorker
	{  
		ifrmPaidInvoicesReport ifrm = null;

		public Object construct() 
		{  
			ifrm = new ifrmPaidInvoicesReport();
			return null;
		}

		public void finished()
		{
			if(ifrm != null)
			{
				ifrm.showMe(HelperSwing.getDesktop());
			}
		}
	}
}
