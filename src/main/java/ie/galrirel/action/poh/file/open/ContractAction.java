/*
 * Opens a find-document frame for changing an existing contract: doAction starts a Load worker,
 * whose construct builds a ProcessModifyContract session and a frame for it, and stores the frame
 * for finished to show.
 */
package ie.galrirel.action.poh.file.open;

import ie.galrirel.PointOfHireUI.ifrmFindDocument;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;
import ie.jpoint.hire.BusinessProcess;
import ie.jpoint.hire.ProcessModifyContract;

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

    private ifrmFindDocument ifrm = null;

    public Object construct()
    {
      BusinessProcess thisSession = new ProcessModifyContract();
      ifrm = ifrmFindDocument.newIFrame(thisSession);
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
