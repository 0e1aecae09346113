/*
 * Creates a new dlgEndOfPeriod dialog on every call and shows it, keeping no state between calls.
 */
package ie.galrirel.action.sales.procedures;

import ie.galrirel.accounts.salesUI.dlgEndOfPeriod;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PeriodEndAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		dlgEndOfPeriod dl = new dlgEndOfPeriod();
		dl.showMe();
	}
}
