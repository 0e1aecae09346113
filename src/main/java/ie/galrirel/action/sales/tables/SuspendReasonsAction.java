/*
 * Opens the suspend-reasons list editor by getting a new internal frame from its factory and
 * showing it.
 */
package ie.galrirel.action.sales.tables;

import ie.galrirel.accounts.salesUI.ifrmSuspendReasonsListEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SuspendReasonsAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmSuspendReasonsListEditor.newIFrame().showMe();
	}
}
