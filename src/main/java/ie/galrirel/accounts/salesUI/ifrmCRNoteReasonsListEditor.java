/*
 * Frame that edits the code and reason of credit note reasons, with newIFrame as its factory.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmCRNoteReasonsListEditor extends BaseIFrame
{
	public ifrmCRNoteReasonsListEditor()
	{
		super("Credit Note Reasons");
		add(new ListEditor("cr_note_reason", "cod,description", "Code,Reason"));
	}

	public static ifrmCRNoteReasonsListEditor newIFrame()
	{
		return new ifrmCRNoteReasonsListEditor();
	}
}
