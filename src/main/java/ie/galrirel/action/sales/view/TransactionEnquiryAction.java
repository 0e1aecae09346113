/*
 * Looks up the sales enquiry frame class by name once, caches it in a static field and passes it
 * to Loader.load whenever the action runs.
 */
package ie.galrirel.action.sales.view;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class TransactionEnquiryAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(salesEnquiryClass == null ? (salesEnquiryClass = TransactionEnquiryAction
				.classForName("ie.galrirel.accounts.salesUI.IfrmSalesEnquiry")) : salesEnquiryClass);
	}

	/**
	 * Shared by every instance of this action; it is filled on the first call that resolves the
	 * class without an error.
	 */
	static Class salesEnquiryClass;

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
