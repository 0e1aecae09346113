/*
 * Ends the program by halting the JVM with exit status 0 when the action fires, with no
 * confirmation step.
 */
package ie.galrirel.action.nominal.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		System.exit(0);
    }
}
