/*
 * Starts a journal by building a ProcessJournal and giving it to Loader with the journal frame
 * class and the ProcessJournal class. Each class is looked up by name once and then reused from a
 * static field.
 */
package ie.galrirel.action.nominal.file.filenew;

import ie.galrirel.accounts.nominal.ProcessJournal;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class JournalAction extends BaseAction
{
	/**
	 * Both fields are null until first use; each is set only by a successful loadClass.
	 */
	static Class ifrmJournalClass;
	static Class processJournalClass;

	@Override
	public void doAction(ActionEvent e)
	{
		// Passes 1 where AccrualAction passes 2; it is built before Loader.load receives it.
		ProcessJournal thisJournal = new ProcessJournal(1, "N");
	    Loader.load(ifrmJournalClass == null ? (ifrmJournalClass = loadClass("ie.galrirel.accounts.nominalUI.ifrmJournal")) : ifrmJournalClass, processJournalClass == null ? (processJournalClass = loadClass("ie.galrirel.accounts.nominal.ProcessJournal")) : processJournalClass, thisJournal);
	}	static Class loadClass(String className) {
// Class.forName failure is wrapped as the cause of a NoClassDefFoundError; the outer catch sends
// every Throwable through rethrow.
try {
try {
return Class.forName(className);
} catch(ClassNotFoundException e) {
throw new NoClassDefFoundError().initCause(e);
}
}
catch(Throwable t)
{
throw rethrow(t);
}
}
/**
 * Throws the argument unchanged; the erased cast lets a checked exception escape without being
 * declared.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
throw (T)thrown;
}
}
