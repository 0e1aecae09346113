/*
 * Resolves the sales summary frame class by name on first use and passes it to Loader.load,
 * reusing the cached Class on each later run.
 */
package ie.galrirel.action.sales.view;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class TurnoverAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(salesSummaryClass == null ? (salesSummaryClass = TurnoverAction
				.classForName("ie.galrirel.accounts.salesUI.ifrmSalesSummary")) : salesSummaryClass);
	}

	static Class salesSummaryClass;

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

	/**
	 * The erased generic cast lets a checked Throwable escape without being declared; the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}
}
