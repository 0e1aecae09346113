/*
 * Opens an editor frame for a new ProcessOffHire session with repeat on, all done inline in
 * doAction with no worker.
 */
package ie.galrirel.action.poh.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.jpoint.hire.ProcessOffHire;

import java.awt.event.ActionEvent;

public class OffHireAction extends BaseAction
{

    public void doAction( ActionEvent e )
    {
        ProcessOffHire thisSession = new ProcessOffHire();
        ifrmBusinessDocumentEditor ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
        ifrm.setRepeat(true);
        ifrm.showMe();

    }

}
