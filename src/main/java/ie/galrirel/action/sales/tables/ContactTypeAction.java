/*
 * Resolves the contact-type frame class by name on first use, caches it in a static field and
 * passes it to Loader.load each time the action runs.
 */
package ie.galrirel.action.sales.tables;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class ContactTypeAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(contactTypeIFrameClass == null ? (contactTypeIFrameClass = ContactTypeAction.classForName("ie.galrirel.accounts.salesUI.ContactTypeIFrame")) : contactTypeIFrameClass);
	}

	static Class contactTypeIFrameClass;

	/**
	 * A missing class surfaces as a NoClassDefFoundError whose cause is the
	 * ClassNotFoundException, rethrown without any checked declaration.
	 */
	static Class classForName(String className)
	{
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}
}
