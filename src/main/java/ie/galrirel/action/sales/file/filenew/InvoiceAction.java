package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.ProcessInvoiceSimple;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new invoice frame.
 */
public class InvoiceAction extends BaseAction {

	/**
	 * Display a new invoice frame.
	 */
	public void doAction(ActionEvent e)	{
		// Each click starts a fresh Load and so builds a new invoice session.
		new Load().start();
	}
	
	/**
	 * Load the resources to create a new invoice
	 */
	public class Load extends SwingWorker	{
	
		/**
		 * Stays null if construct fails before assigning it; finished checks for this.
		 */
		ifrmBusinessDocumentEditor ifrm;
		
		@Override
		public Object construct() {
			ProcessInvoiceSimple thisSession = new ProcessInvoiceSimple();
			ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
			// Repeat is set before finished shows the frame.
			ifrm.setRepeat(true);
			return null;
		}

		@Override
		public void finished() {	
			// Nothing is shown when construct left no frame.
			if ( ifrm != null )	{
				ifrm.showMe();
			}
		}
	}
}
