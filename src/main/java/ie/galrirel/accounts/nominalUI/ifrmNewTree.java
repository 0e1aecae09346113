/*
 * Window editing the nominal chart of accounts as a tree, prompting for the type field as B or P.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.TreeEditor;

public class ifrmNewTree extends BaseIFrame
{
	public ifrmNewTree()
	{
		super("Chart of Accounts");
		add(new TreeEditor("nominal", "Chart of Accounts").ask("type", "Type: B balance sheet or P profit and loss"));
	}
}
