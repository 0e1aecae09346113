/*
 * Shows a fresh DlgEditEFTControl, passing false to showMe, once BaseAction's license request for
 * this class succeeds.
 */
package ie.galrirel.action.admin.file.open;

import ie.galrirel.accounts.purchasesUI.DlgEditEFTControl;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class EftControlAction  extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		new DlgEditEFTControl().showMe(false);
	}
}
