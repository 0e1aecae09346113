/*
 * Opens a business document editor for a simple invoice: doAction starts a Load worker, whose
 * construct wraps a fresh ProcessInvoiceSimple session in an editor frame with repeat off and
 * keeps it in a field for finished.
 */
package ie.galrirel.action.poh.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.ProcessInvoiceSimple;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class InvoiceAction extends BaseAction
{

    public InvoiceAction()
    {
    }

    public void doAction( ActionEvent e )
    {
      new Load().start();
    }

    public class Load extends SwingWorker
    {

    private ifrmBusinessDocumentEditor ifrm = null;

    public Object construct()
    {
        ProcessInvoiceSimple thisSession = new ProcessInvoiceSimple();
        ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
        ifrm.setRepeat(false);
        return null;
    }

    public void finished()
    {
      // Shows nothing if construct never assigned the frame.
      if ( ifrm != null )
      {
        ifrm.showMe();
      }

    }

  }

}
