/*
 * Resolves the sales control frame class by name and passes it to Loader.load, keeping the
 * resolved Class in a static field so later runs skip the lookup.
 */
package ie.galrirel.action.sales.view;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class ControlAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(salesControlClass == null ? (salesControlClass = ControlAction.classForName("ie.galrirel.accounts.salesUI.ifrmSalesControl")) : salesControlClass);
	}

	/**
	 * Null until the first successful lookup; if classForName throws, it stays null and the next
	 * run tries again.
	 */
	static Class salesControlClass;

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
