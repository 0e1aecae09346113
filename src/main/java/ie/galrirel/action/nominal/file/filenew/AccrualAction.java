/*
 * Starts a journal by building a ProcessJournal and handing it to Loader along with the journal
 * frame class and the ProcessJournal class. Both classes are found by name on first use and kept
 * in static fields, so later firings skip the lookup.
 */
package ie.galrirel.action.nominal.file.filenew;

import ie.galrirel.accounts.nominal.ProcessJournal;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class AccrualAction extends BaseAction
{
	/**
	 * Null until the first doAction, then holds the class loadClass returned.
	 */
	static Class ifrmJournalClass;
	static Class processJournalClass;

	@Override
	public void doAction(ActionEvent e)
	{
		// Passes 2 where JournalAction passes 1; the journal must exist before Loader.load, which
		// takes it as its last argument.
		ProcessJournal thisJournal = new ProcessJournal(2, "N");
	    Loader.load(ifrmJournalClass == null ? (ifrmJournalClass = loadClass("ie.galrirel.accounts.nominalUI.ifrmJournal")) : ifrmJournalClass, processJournalClass == null ? (processJournalClass = loadClass("ie.galrirel.accounts.nominal.ProcessJournal")) : processJournalClass, thisJournal);
	}
	/**
	 * Resolves a class by name; a ClassNotFoundException becomes the cause of a
	 * NoClassDefFoundError, and any Throwable is rethrown unchecked.
	 */
	static Class loadClass(String className) {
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
	 * The unchecked cast to T is erased, so even a checked exception leaves undeclared; it never
	 * returns, and the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
	throw (T)thrown;
	}
}
