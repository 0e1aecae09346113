/*
 * Dialog editing system_config settings with the EFT. prefix, including EFT.NEXT_NO and
 * EFT.FOLDER, which the remittance run reads.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgEditEFTControl extends BaseDialog
{
	public DlgEditEFTControl()
	{
		super("EFT Control");
		add(new ListEditor("system_config", "name,val", "Name,Value").prefix("EFT."));
	}
}
