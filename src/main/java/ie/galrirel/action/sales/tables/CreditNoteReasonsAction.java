/*
 * Opens the credit-note reasons list editor by getting a new internal frame from its factory and
 * showing it.
 */
package ie.galrirel.action.sales.tables;

import ie.galrirel.accounts.salesUI.ifrmCRNoteReasonsListEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CreditNoteReasonsAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmCRNoteReasonsListEditor.newIFrame().showMe();
	}
}
