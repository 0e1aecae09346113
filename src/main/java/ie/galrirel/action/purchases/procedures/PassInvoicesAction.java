/*
 * Shows the pass invoices dialog through a worker whose construct creates the dialog and whose
 * finished shows it.
 */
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
   	  private DlgPassInvoices dlg = null;
      public Object construct() 
      {
      	dlg = new DlgPassInvoices();
		return null;
      }
    
      public void finished() 
      {
      	// Leaves nothing on screen if construct never set the dialog, since the field starts as
      	// null.
      	if( dlg != null )
      	{
      		dlg.showMe();
      	}
      }
   }
	
}
