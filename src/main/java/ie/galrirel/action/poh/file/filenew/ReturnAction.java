/*
 * Opens an editor frame for a new ProcessReturn session with repeat off, doing all the work inline
 * in doAction.
 */
package ie.galrirel.action.poh.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.jpoint.hire.ProcessReturn;

import java.awt.event.ActionEvent;

public class ReturnAction extends BaseAction
{

    public void doAction( ActionEvent e )
    {
        ProcessReturn thisSession = new ProcessReturn();
        ifrmBusinessDocumentEditor ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
        ifrm.setRepeat(false);
        ifrm.showMe();
    }

}
