/*
 * Creates an IfrmOperatorListEditor and shows it with showMe(true), the only action here passing
 * true, after licensing.
 */
package ie.galrirel.action.admin.file.open;

import ie.galrirel.accounts.common.IfrmOperatorListEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class OperatorsAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		IfrmOperatorListEditor opFRM = new IfrmOperatorListEditor();
		opFRM.showMe(true);
	}
}
