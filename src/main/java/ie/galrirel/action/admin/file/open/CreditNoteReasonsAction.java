/*
 * Shows a new ifrmCRNoteReasonsListEditor from its newIFrame factory once BaseAction's license
 * request succeeds.
 */
package ie.galrirel.action.admin.file.open;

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
