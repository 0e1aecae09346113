/*
 * Opens the aged-debt view by getting a new internal frame from its factory and showing it.
 */
package ie.galrirel.action.sales.view;

import ie.galrirel.accounts.salesUI.ifrmAgedDebtView;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class AgedDebtAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmAgedDebtView.newIFrame().showMe();
	}
}
