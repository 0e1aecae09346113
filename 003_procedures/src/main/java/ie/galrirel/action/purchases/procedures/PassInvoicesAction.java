package ie.galrirel.action.purchases.procedures;

import ie.galrirel.accounts.purchasesUI.DlgPassInvoices;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class PassInvoicesAction extends BaseAction 
{	
	public void doAction(ActionEvent e)
	{
		new Load().start();
	}
	
	public class Load extends SwingWorker
	{
		private DlgPassInvoices dlg = null;;
		
        public Object construct()
        {
        	// The dialog is built here, off the event thread, so finished can show it once ready.
        	dlg = new DlgPassInvoices();
        	return null;
        }

        //Runs on the event-dispatching thread.
        public void finished()
        {
        	// dlg stays null if construction failed, and then nothing is shown.
        	if ( dlg != null )
        		dlg.showMe(800, 400);
        }
	}
}
