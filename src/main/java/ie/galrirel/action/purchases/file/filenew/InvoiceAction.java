/*
 * Opens the supplier invoice frame in invoice mode through a worker, whose construct builds it
 * with newIFrame(1) and whose finished shows it afterwards.
 */
package ie.galrirel.action.purchases.file.filenew;

import ie.galrirel.accounts.purchasesUI.ifrmSupplierInvoice;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class InvoiceAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      new Load().start();
   }
   
   public class Load extends SwingWorker
   {
      private ifrmSupplierInvoice ifrm;
	   
      public Object construct() 
      {
		// 1 opens the frame for an invoice
		ifrm = ifrmSupplierInvoice.newIFrame(1);	
		return null;
      }
    
      public void finished() 
      {
          // Nothing is shown if newIFrame returned null.
          if(ifrm != null)
  			ifrm.showMe();
      }
   }
}
