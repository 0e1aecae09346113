/*
 * Opens the sources frame by passing its Class object to Loader.load. The class is looked up by
 * name once and kept in a static field for later firings.
 */
package ie.galrirel.action.nominal.file.open;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class SourcesAction extends BaseAction
{
	 static Class ifrmSourcesClass;

	@Override
	public void doAction(ActionEvent e)
	{
		Loader.load(ifrmSourcesClass == null ? (ifrmSourcesClass = loadClass("ie.galrirel.accounts.nominalUI.ifrmSources")) : ifrmSourcesClass);
	}
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError; rethrow then throws any Throwable
	 * without a throws clause.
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
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
	throw (T)thrown;
	}
}
