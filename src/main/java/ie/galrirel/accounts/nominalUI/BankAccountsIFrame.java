/*
 * Window for editing the bank_account table's code, name and nominal account.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class BankAccountsIFrame extends BaseIFrame
{
	public BankAccountsIFrame()
	{
		super("Bank Accounts");
		add(new ListEditor("bank_account", "cod,name,nominal", "Code,Name,Nominal Account"));
	}
}
