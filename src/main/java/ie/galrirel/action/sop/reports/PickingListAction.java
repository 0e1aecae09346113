/*
 * Menu action that creates a new picking-list frame and shows it, passing false to showMe.
 */
package ie.galrirel.action.sop.reports;

import ie.galrirel.SalesOrderUI.ifrmPickingList;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PickingListAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		ifrmPickingList.newIFrame().showMe(false);
	}
}
