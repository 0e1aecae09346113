/*
 * Menu action that opens a new product editor constructed with the argument true.
 */
package ie.galrirel.action.stock.file.filenew;

import ie.galrirel.accounts.stock.ProductEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ProductAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
        new ProductEditor(true).showMe();
	}
}
