/*
 * Creates the customer-list dialog through a SwingWorker subclass: construct builds the dialog and
 * stores it in a field, and finished shows it.
 */
package ie.galrirel.action.sales.tables;

import ie.galrirel.accounts.salesUI.dlgEditCustomerList;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class CustomerListsAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		Load worker = new Load();
		worker.start();
	}

	// Inner class to support concurrent IO
	public class Load extends SwingWorker
	{
		private dlgEditCustomerList thisDlg = null;

		public Object construct()
		{

			thisDlg = new dlgEditCustomerList();
			return null;
		}

		public void finished()
		{
			// The field is still null if construct did not reach the assignment, so nothing is
			// shown.
			if( thisDlg != null )
			{
				thisDlg.showMe();
			}
		}
	}
}
