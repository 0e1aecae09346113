/*
 * Loads the cash-invoice exception enquiry frame by class name and hands the class to Loader.load,
 * resolving the name only once and reusing the cached Class on later runs.
 */
package ie.galrirel.action.sales.view;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class CashInvoiceExceptionsAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(exceptEnquiryClass == null ? (exceptEnquiryClass = CashInvoiceExceptionsAction
				.classForName("ie.galrirel.accounts.salesUI.IfrmExceptEnquiry")) : exceptEnquiryClass);
	}

	static Class exceptEnquiryClass;

	/**
	 * Wraps a ClassNotFoundException in NoClassDefFoundError with the original as its cause, so
	 * callers need no checked handling.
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

	/**
	 * The cast to T is unchecked and erased, so any Throwable passes through unchanged; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}
}
