/*
 * Edits the system_config rows named with the NL. prefix, such as NL.VAT used by the expense
 * window.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmParameters extends BaseIFrame
{
	public ifrmParameters()
	{
		super("Nominal Parameters");
		add(new ListEditor("system_config", "name,val", "Name,Value").prefix("NL."));
	}
}
