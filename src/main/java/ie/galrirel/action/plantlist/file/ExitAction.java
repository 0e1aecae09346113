/*
 * Ends the whole JVM with exit status 0 whenever the action fires.
 */
package ie.galrirel.action.plantlist.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction {

    public void doAction(ActionEvent e) {
        System.exit(0);
    }

}
