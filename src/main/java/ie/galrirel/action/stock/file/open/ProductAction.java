/*
 * Handles the action by constructing a ProductEditor with false and calling showMe on it.
 */
package ie.galrirel.action.stock.file.open;

import ie.galrirel.accounts.stock.ProductEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ProductAction extends BaseAction {
	@Override
	public void doAction(final ActionEvent e) {
		new ProductEditor(false).showMe();
	}
}
