/*
 * Opens the document search frame for changing an existing quotation: the inner Load worker's
 * construct builds a modify-quotation session, typed as a general business process, plus a search
 * frame for it, and finished shows that frame when one was built.
 */
package ie.galrirel.action.sop.file.open;

import ie.galrirel.PointOfHireUI.ifrmFindDocument;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;
import ie.jpoint.hire.BusinessProcess;
import ie.jpoint.hire.ProcessModifyQuotation;

import java.awt.event.ActionEvent;

public class QuotationAction extends BaseAction
{
    public void doAction(ActionEvent e)
    {
        new Load().start();
    }

    public class Load extends SwingWorker
    {
    	/** The frame*/
        private ifrmFindDocument ifrm = null;

        public Object construct()
        {
        	BusinessProcess thisSession = new ProcessModifyQuotation();
            ifrm = ifrmFindDocument.newIFrame(thisSession);
            return null;
        }

        public void finished()
        {
        	if(ifrm != null)
        		ifrm.showMe();
        }
    }

}
