/*
 * Shows an IfrmMenuManagement from its newIFrame factory, with showMe(false), after BaseAction's
 * license request succeeds.
 */
package ie.galrirel.action.admin.file.open;

import ie.galrirel.accounts.UI.IfrmMenuManagement;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class MenuManagementAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		IfrmMenuManagement.newIFrame().showMe(false);
	}
}
