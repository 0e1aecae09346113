/*
 * Opens the VAT frame from its factory, passing false to showMe.
 */
package ie.galrirel.action.sales.tables;

import ie.galrirel.accounts.common.ifrmVat;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class VatAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmVat.newIFrame().showMe(false);
	}
}
