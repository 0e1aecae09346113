/*
 * Builds a new ifrmBatchUpdate, passing false to its constructor, and shows it on each firing.
 */
package ie.galrirel.action.nominal.file.open;

import ie.galrirel.accounts.nominalUI.ifrmBatchUpdate;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class BatchesAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		ifrmBatchUpdate batches = new ifrmBatchUpdate(false);
		batches.showMe();
	}
}
