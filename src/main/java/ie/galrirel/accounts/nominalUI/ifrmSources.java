/*
 * Window for editing the source table's journal source codes and descriptions.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmSources extends BaseIFrame
{
	public ifrmSources()
	{
		super("Journal Sources");
		add(new ListEditor("source", "cod,description", "Code,Description"));
	}
}
