/*
 * Opens a journal frame for recurring journals using the SwingWorker Load. construct builds the
 * ProcessRecurringJournal and the frame; finished shows the frame.
 */
package ie.galrirel.action.nominal.file.filenew;

import ie.galrirel.accounts.nominal.ProcessRecurringJournal;
import ie.galrirel.accounts.nominalUI.ifrmJournal;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class RecurringJournalAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		// Each firing starts its own Load, so repeated clicks build separate frames.
		new Load().start();
	}

	public class Load extends SwingWorker
	{
		/**
		 * Set by construct and read by finished; it stays null if construct never assigns it.
		 */
		ifrmJournal ifrm;

		public Object construct()
		{
			ProcessRecurringJournal thisJournal = new ProcessRecurringJournal(null);
			ifrm = ifrmJournal.newIFrame(thisJournal);
			return null;
		}

		public void finished()
		{
			// The null check means nothing is shown when no frame was built.
			if (ifrm != null)
				ifrm.showMe(false);
		}
	}// END CLASS Load
}
