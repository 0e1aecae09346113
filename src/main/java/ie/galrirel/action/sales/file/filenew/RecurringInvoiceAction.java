package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.accounts.salesUI.ifrmRecurringList;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new recurring invoice list frame.
 */
public class RecurringInvoiceAction extends BaseAction {

	/**
	 * Display a new recurring invoice frame.
	 */
	public void doAction(ActionEvent e)	{

		// Only the frame class is passed; no session type or instance goes with it.
		Loader.load(ifrmRecurringList.class);
	}
}
