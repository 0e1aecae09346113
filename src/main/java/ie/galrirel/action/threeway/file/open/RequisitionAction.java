/*
 * Defines an action on the shared base class whose doAction returns without running any steps.
 */
package ie.galrirel.action.threeway.file.open;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class RequisitionAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{

	}
}
