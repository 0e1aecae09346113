/*
 * Each time the action fires, shows a plant list report runner frame obtained from its newIFrame
 * factory.
 */
package ie.galrirel.action.plantlist.file.open;

import ie.galrirel.action.BaseAction;
import ie.galrirel.hire.ifrmReportRunnerPlantlist;

import java.awt.event.ActionEvent;

public class PlantlistRunAction extends BaseAction {

    public void doAction(ActionEvent e) {
        ifrmReportRunnerPlantlist.newIFrame().showMe();
    }
}
