/*
 * Opens a new customer order: doAction starts the inner Load worker, whose construct wraps a fresh
 * customer-order session in a business document editor and whose finished shows that editor.
 */
package ie.galrirel.action.sop.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;
import ie.jpoint.hire.ProcessNewCustOrder;

import java.awt.event.ActionEvent;

public class OrderAction extends BaseAction {
    public void doAction(ActionEvent e) {
        new Load().start();
    }

    public class Load extends SwingWorker
    {
    	/** The frame*/
        ifrmBusinessDocumentEditor ifrm = null;

        public Object construct()
        {
        	ProcessNewCustOrder thisSession = new ProcessNewCustOrder();
            ifrm = ifrmBusinessDocumentEditor.newIFrame(thisSession);
            return null;
        }

        public void finished()
        {
        	// Shows the frame only when construct managed to assign it; otherwise nothing appears.
        	if(ifrm != null)
        		ifrm.showMe();
        }
    }
}
