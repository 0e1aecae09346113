/*
 * Passes the VAT analysis frame class to Loader.load, resolving the class name only on the first
 * run and caching it in a static field.
 */
package ie.galrirel.action.sales.view;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class VatSummaryAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(vatAnalysisClass == null ? (vatAnalysisClass = VatSummaryAction.classForName("ie.galrirel.accounts.salesUI.ifrmVatAnalysis")) : vatAnalysisClass);
	}

	static Class vatAnalysisClass;

	/**
	 * A ClassNotFoundException becomes a NoClassDefFoundError with it as the cause; other
	 * throwables are rethrown as they are.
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
