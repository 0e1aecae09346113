/*
 * Opens a new invoice editor at once, without a worker: a simple invoice session with document
 * display switched on is wrapped in an editor frame set to repeat, then shown.
 */
package ie.galrirel.action.sop.file.filenew;

import ie.galrirel.PointOfHireUI.ifrmBusinessDocumentEditor;
import ie.galrirel.accounts.sales.ProcessInvoiceSimple;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class InvoiceAction extends BaseAction {
    @Override
    public void doAction(ActionEvent e) {
        ProcessInvoiceSimple thisSession = new ProcessInvoiceSimple();
        thisSession.setShowDocuments(true);
        ifrmBusinessDocumentEditor newFrame = ifrmBusinessDocumentEditor.newIFrame(thisSession);
        newFrame.setRepeat(true);
        newFrame.showMe();
    }
}
