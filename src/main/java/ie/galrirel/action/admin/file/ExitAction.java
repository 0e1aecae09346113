/*
 * Ends the program with exit status zero once the license request succeeds.
 */
package ie.galrirel.action.admin.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction
{
	public ExitAction()
	{
		super();
	}

	public void doAction(ActionEvent e)
	{
		System.exit(0);
	}
}
