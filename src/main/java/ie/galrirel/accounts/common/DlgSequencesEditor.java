/*
 * Dialog that edits the sequence table: each sequence name with its next number.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgSequencesEditor extends BaseDialog
{
	public DlgSequencesEditor()
	{
		super("Sequences");
		add(new ListEditor("sequence", "name,next_no", "Sequence,Next Number"));
	}
}
