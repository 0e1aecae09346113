/*
 * Edits the system_config settings named with the PL. prefix.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class dlgParameters extends BaseDialog
{
	public dlgParameters()
	{
		super("Purchase Ledger Parameters");
		add(new ListEditor("system_config", "name,val", "Name,Value").prefix("PL."));
	}
}
