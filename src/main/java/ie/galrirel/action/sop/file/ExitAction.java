/*
 * Ends the whole JVM with exit status zero when the action runs.
 */
package ie.galrirel.action.sop.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction
{
	public ExitAction()
	{

	}

	public void doAction(ActionEvent e)
	{
		System.exit(0);
	}

}
