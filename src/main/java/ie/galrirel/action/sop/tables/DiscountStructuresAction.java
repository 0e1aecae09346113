/*
 * Menu action that creates a new discount editor frame and shows it, passing false to showMe.
 */
package ie.galrirel.action.sop.tables;

import ie.galrirel.SalesOrderUI.IfrmDiscountEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class DiscountStructuresAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		IfrmDiscountEditor.newIFrame().showMe(false);
	}
}
