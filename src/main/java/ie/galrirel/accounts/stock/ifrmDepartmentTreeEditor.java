/*
 * Edits the department table as a tree through TreeEditor, opened through newIFrame.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.TreeEditor;

public class ifrmDepartmentTreeEditor extends BaseIFrame
{
	public ifrmDepartmentTreeEditor()
	{
		super("Departments");
		add(new TreeEditor("department", "Departments"));
	}

	public static ifrmDepartmentTreeEditor newIFrame()
	{
		return new ifrmDepartmentTreeEditor();
	}
}
