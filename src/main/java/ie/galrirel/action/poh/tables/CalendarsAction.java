/*
 * Each time the action fires, creates a new hire calendar list dialog and shows it, passing false
 * to showMe.
 */
package ie.galrirel.action.poh.tables;

import ie.galrirel.PointOfHireUI.DlgHireCalendarList;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CalendarsAction extends BaseAction
{

    public CalendarsAction()
    {
    }

    public void doAction( ActionEvent e )
    {
        DlgHireCalendarList dlg = new DlgHireCalendarList();
        dlg.showMe(false);
    }

}
