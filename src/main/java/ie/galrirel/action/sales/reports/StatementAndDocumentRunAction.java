/*
 * Opens the statement and document run frame: Load's construct calls
 * ifrmStatementDocumentRun.newIFrame(true), and finished shows the result with showMe(false),
 * skipping the show if no frame was built.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.accounts.salesUI.ifrmStatementDocumentRun;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class StatementAndDocumentRunAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		new Load().start();
	}

	public class Load extends SwingWorker
	{  
		ifrmStatementDocumentRun ifrm = null;

		public Object construct() 
		{  
			ifrm = ifrmStatementDocumentRun.newIFrame(true);
			return null;
		}

		public void finished()
		{
			if(ifrm != null)
			{
				ifrm.showMe(false);
			}
		}
	}
}
