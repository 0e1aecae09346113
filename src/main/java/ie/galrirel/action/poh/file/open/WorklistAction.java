/*
 * Each time the action fires, shows a worklist editing frame obtained from its newIFrame factory.
 */
package ie.galrirel.action.poh.file.open;

import ie.galrirel.PointOfHireUI.worklist.IfrmEditWorklist;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class WorklistAction extends BaseAction {

    public WorklistAction () {
    }

    public void doAction(ActionEvent e) {
        IfrmEditWorklist.newIFrame().showMe();
    }

}
