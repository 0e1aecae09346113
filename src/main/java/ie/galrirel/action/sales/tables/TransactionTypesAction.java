/*
 * Opens the transaction-type list editor by getting a new internal frame from its factory and
 * showing it.
 */
package ie.galrirel.action.sales.tables;

import ie.galrirel.accounts.salesUI.ifrmTransactionTypeListEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class TransactionTypesAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		ifrmTransactionTypeListEditor.newIFrame().showMe();
	}
}
