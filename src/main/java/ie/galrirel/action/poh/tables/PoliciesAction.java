/*
 * Each time the action fires, creates a new hire policy list dialog and shows it, passing false to
 * showMe.
 */
package ie.galrirel.action.poh.tables;

import ie.galrirel.PointOfHireUI.DlgHirePolicyList;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PoliciesAction extends BaseAction
{

    public PoliciesAction()
    {
    }

    public void doAction( ActionEvent e )
    {
        DlgHirePolicyList dlg = new DlgHirePolicyList();
        dlg.showMe(false);
    }

}
