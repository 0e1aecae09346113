/*
 * Opens a business document editor for a new contract: doAction starts a Load worker, whose
 * construct builds a ProcessNewContract session, wraps it in an editor frame with repeat on, and
 * stores the frame for finished.
 */
package ie.galrirel.action.poh.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;
import ie.jpoint.hire.ProcessNewContract;

import java.awt.event.ActionEvent;

public class ContractAction extends BaseAction
{

    public ContractAction()
    {
    }

    public void doAction( ActionEvent e )
    {
      new Load().start();
    }

    public class Load extends SwingWorker
    {

    private ifrmBusinessDocumentEditor ifrm;

    public Object construct()
    {
      ProcessNewContract thisSession = new ProcessNewContract();
      ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
      ifrm.setRepeat(true);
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
