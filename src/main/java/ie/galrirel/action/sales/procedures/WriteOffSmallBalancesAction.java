/*
 * Hands SmallBalanceWriteOffIFrame.class to Loader.load when the action fires; the action itself
 * keeps no state between calls.
 */
package ie.galrirel.action.sales.procedures;

import ie.galrirel.accounts.salesUI.SmallBalanceWriteOffIFrame;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class WriteOffSmallBalancesAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		Loader.load(SmallBalanceWriteOffIFrame.class);
	}
}
