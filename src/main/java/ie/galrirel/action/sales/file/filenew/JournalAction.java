package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.accounts.nominal.ProcessJournal;
import ie.galrirel.accounts.nominalUI.ifrmJournal;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new journal frame.
 */
public class JournalAction extends BaseAction {

	/**
	 * Display a new journal frame.
	 */
	public void doAction(ActionEvent e)	{
		// The journal session is built here so Loader receives this instance along with its
		// declared type.
		ProcessJournal thisJournal = new ProcessJournal(1, "S");
		Loader.load(ifrmJournal.class, ProcessJournal.class, thisJournal);
	}
}
