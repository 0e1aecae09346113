package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.ProcessInvoiceSimple;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class InvoiceAction extends BaseAction 
{	
	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	
	public class Load extends SwingWorker
	{
		ifrmBusinessDocumentEditor ifrm;

		public Object construct() 
		{
			ProcessInvoiceSimple thisSession = new ProcessInvoiceSimple();
			ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
			// Repeat is set before the editor is shown; QuotationAction never sets it.
			ifrm.setRepeat(true);
			return null;
		}
		
		@Override
		public void finished()
		{
			// ifrm stays null if construct did not reach the assignment.
			if (ifrm != null)
			{
				ifrm.showMe(false);
			}
		}		
	}
}
