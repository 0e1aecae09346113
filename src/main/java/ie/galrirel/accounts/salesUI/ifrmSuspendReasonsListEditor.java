/*
 * Edits the code and description of suspend_reason rows in a list, opened through newIFrame.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmSuspendReasonsListEditor extends BaseIFrame
{
	public ifrmSuspendReasonsListEditor()
	{
		super("Suspend Reasons");
		add(new ListEditor("suspend_reason", "cod,description", "Code,Reason"));
	}

	public static ifrmSuspendReasonsListEditor newIFrame()
	{
		return new ifrmSuspendReasonsListEditor();
	}
}
