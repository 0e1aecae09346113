/*
 * Edits the code and description of trans_type rows in a list, opened through newIFrame.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmTransactionTypeListEditor extends BaseIFrame
{
	public ifrmTransactionTypeListEditor()
	{
		super("Transaction Types");
		add(new ListEditor("trans_type", "cod,description", "Code,Description"));
	}

	public static ifrmTransactionTypeListEditor newIFrame()
	{
		return new ifrmTransactionTypeListEditor();
	}
}
