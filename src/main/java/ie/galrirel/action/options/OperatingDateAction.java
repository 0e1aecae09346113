/*
 * Creates a new DlgOperatingDate and calls showMe(true) on it each time the action fires; the
 * event is ignored.
 */
package ie.galrirel.action.options;

import ie.galrirel.accounts.common.DlgOperatingDate;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class OperatingDateAction  extends BaseAction{

    public void doAction(ActionEvent e) {
        new DlgOperatingDate().showMe(true) ;
    }

}
