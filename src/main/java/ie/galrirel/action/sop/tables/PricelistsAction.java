/*
 * Menu action that shows the price-lists frame returned by getInstance for the fixed argument 2.
 */
package ie.galrirel.action.sop.tables;

import ie.galrirel.SalesOrderUI.PriceListsIFrame;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class PricelistsAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		PriceListsIFrame.getInstance(2).showMe();
	}
}
