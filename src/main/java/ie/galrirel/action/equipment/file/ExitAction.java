/*
 * Terminates the program with status zero after the license request succeeds.
 */
package ie.galrirel.action.equipment.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		System.exit(0);
	}
}
