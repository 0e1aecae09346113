/*
 * Opens an editor frame for a new customer order session with repeat on, doing all the work inline
 * in doAction.
 */
package ie.galrirel.action.poh.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.jpoint.hire.ProcessNewCustOrder;

import java.awt.event.ActionEvent;

public class OrderAction extends BaseAction
{

    public void doAction( ActionEvent e )
    {
        ProcessNewCustOrder thisSession = new ProcessNewCustOrder();
        // Summary mode is set on the session before the session reaches the editor frame.
        thisSession.setSummaryMode(true);
        ifrmBusinessDocumentEditor ifrm =
                ifrmBusinessDocumentEditor.newIFrame(thisSession);
        ifrm.setRepeat(true);
        ifrm.showMe();
    }

}
