/*
 * Menu action that creates a new driver frame and shows it with showMe(false).
 */
package ie.galrirel.action.sop.tables;

import ie.galrirel.SalesOrderUI.IfrmDriver;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class DriverAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		IfrmDriver.newIFrame().showMe(false);
	}
}
