/*
 * Shows a new-supplier dialog through a worker: construct creates the dialog and stores it in the
 * dlg field, which finished then reads to show it.
 */
package ie.galrirel.action.purchases.file.filenew;

import ie.galrirel.accounts.purchasesUI.dlgNewSupplier;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class SupplierAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      new Load().start();
   }
   
   public class Load extends SwingWorker
   {
   	  private dlgNewSupplier dlg;
	   
      public Object construct() 
      {
		dlg = new dlgNewSupplier();		
		return null;
      }
    
      public void finished() 
      {
           dlg.showMe();
      }
   }
   
}
