/*
 * Opens the customer list editor dialog through a SwingWorker: doAction starts a Load worker,
 * whose construct creates the dialog into a field that finished then reads to show it.
 */
package ie.galrirel.action.plantlist.file.open;

import ie.galrirel.accounts.salesUI.dlgEditCustomerList;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.SwingWorker;

import java.awt.event.ActionEvent;

public class CustlistAction extends BaseAction {

    public void doAction(ActionEvent e) {
        new Load().start();
    }

    public class Load extends SwingWorker {

        private dlgEditCustomerList thisDlg = null;

        public Object construct() {
            thisDlg = new dlgEditCustomerList();
            return null;
        }

        @Override
        public void finished() {
            // Shows nothing if construct left the field null.
            if (thisDlg != null) {
                thisDlg.showMe();
            }
        }
    }
}
