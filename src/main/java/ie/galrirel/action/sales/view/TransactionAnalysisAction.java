package ie.galrirel.action.sales.view;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * Hands the sales transaction analysis frame class to Loader.load, looking the class up by name on
 * the first run and keeping it in a static field for all later runs.
 */
public class TransactionAnalysisAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader
				.load(salesTransactionAnalysisClass == null ? (salesTransactionAnalysisClass = TransactionAnalysisAction
						.classForName("ie.galrirel.accounts.salesUI.ifrmSalesTransactionAnalysis")) : salesTransactionAnalysisClass);
	}

	static Class salesTransactionAnalysisClass;

	/**
	 * A ClassNotFoundException becomes a NoClassDefFoundError carrying it as the cause, and any
	 * throwable leaves through rethrowUnchecked without a throws clause.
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
