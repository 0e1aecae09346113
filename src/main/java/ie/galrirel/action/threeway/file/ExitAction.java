/*
 * Ends the JVM with status zero whenever the action fires.
 */
package ie.galrirel.action.threeway.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction 
{
	public void doAction(ActionEvent ev){
		System.exit(0);
	}
}
