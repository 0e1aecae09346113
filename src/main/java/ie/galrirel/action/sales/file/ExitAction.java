package ie.galrirel.action.sales.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * This class is used to exit the application.
 */
public class ExitAction extends BaseAction {
	
	/**
	 * Exit the application
	 */
	public void doAction(ActionEvent e)	{
		// Ends the JVM at once with status 0; no open frame is asked first.
		System.exit(0);
	}
}
