package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.ProcessCreditNoteSimple;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new credit note frame.
 */
public class CreditNoteAction extends BaseAction {

	/**
	 * Display a new credit note frame.
	 */
	public void doAction(ActionEvent e)	{
		// A fresh Load is started on every click, so each click gets its own credit note session.
		new Load().start();
	}
	
	/**
	 * Load the resources to create a new credit note
	 */
	public class Load extends SwingWorker	{
		
		/**
		 * Stays null if construct fails before assigning it, which finished relies on.
		 */
		private ifrmBusinessDocumentEditor newFrame;

		@Override
		public Object construct() {
			ProcessCreditNoteSimple thisSession = new ProcessCreditNoteSimple();
			newFrame = ifrmBusinessDocumentEditor.newIFrame(thisSession);
			// Repeat is switched on here, before finished shows the frame.
			newFrame.setRepeat(true);
			return null;
		}

		@Override
		public void finished() {	
			// Skips showing when construct produced no frame, for example after an exception.
			if ( newFrame != null )	{
				newFrame.showMe();
			}
		}
	}
}
