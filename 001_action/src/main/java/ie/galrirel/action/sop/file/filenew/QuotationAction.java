package ie.galrirel.action.sop.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;
import ie.jpoint.hire.ProcessNewQuotation;

import java.awt.event.ActionEvent;

public class QuotationAction extends BaseAction 
{	
	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	
	public class Load extends SwingWorker
	{
		private ifrmBusinessDocumentEditor ifrm = null;
		
		public Object construct() 
		{
			// Each invocation builds a new quotation session and its own editor frame.
			ProcessNewQuotation thisSession = new ProcessNewQuotation();
			ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
			return null;
		}
		
		@Override
		public void finished()
		{
			// No editor is shown when construct left ifrm null.
			if (ifrm != null)
			{
				ifrm.showMe(false);
			}
		}		
	}
}
