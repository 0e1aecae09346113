/*
 * Hands the ifrmSupplierView class to Loader.load, resolving the class by name on the first call
 * and reusing the cached static field on every later call.
 */
package ie.galrirel.action.threeway.file.open;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class SupplierAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		Loader.load(ifrmSupplierViewClass != null ? ifrmSupplierViewClass : (ifrmSupplierViewClass = classForName("ie.galrirel.accounts.purchasesUI.ifrmSupplierView")));
	}
	static Class ifrmSupplierViewClass;
	static Class classForName(final String forName)
	{
		try {
			try {
				return Class.forName(forName);
			}
			catch (ClassNotFoundException exception) {
				// A missing class is rethrown as NoClassDefFoundError, keeping the original lookup
				// exception as its cause.
				throw new NoClassDefFoundError().initCause(exception);
			}
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// rethrows any throwable without declaring it
		throw (T)t;
	}
}
