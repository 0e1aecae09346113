/*
 * Opens a new delivery docket: the inner Load worker's construct builds a new-contract session set
 * up as a delivery docket and an editor frame for it, and finished shows that frame.
 */
package ie.galrirel.action.sop.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;
import ie.jpoint.hire.ProcessNewContract;

import java.awt.event.ActionEvent;

public class DeliveryAction extends BaseAction {

    @Override
    public void doAction(ActionEvent e) {
        new Load().start();
    }

    public class Load extends SwingWorker {
        private ifrmBusinessDocumentEditor ifrm = null;

        @Override
        public Object construct() {
            ProcessNewContract thisSession = new ProcessNewContract();
            // Set before newIFrame, so the editor is built around a session that is already
            // configured as a delivery docket.
            thisSession.setDeliveryDocket();
            ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
            return null;
        }

        @Override
        public void finished() {
            if (ifrm != null) {
                ifrm.showMe();
            }
        }
    }
}
