package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

/**
 * The paying bank and the payment file: the EFT.* rows of system_config.
 */
public class DlgEditEFTControl extends BaseDialog
{
	public DlgEditEFTControl()
	{
		super("EFT Control");
		add(new ListEditor("system_config", "name,val", "Name,Value").prefix("EFT."));
	}
}
