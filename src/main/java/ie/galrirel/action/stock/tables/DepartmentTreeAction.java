/*
 * Each action obtains an ifrmDepartmentTreeEditor frame through newIFrame and calls showMe on it;
 * the event is unused.
 */
package ie.galrirel.action.stock.tables;

import ie.galrirel.accounts.stock.ifrmDepartmentTreeEditor;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class DepartmentTreeAction extends BaseAction {
	@Override
	public void doAction(final ActionEvent e) {
		ifrmDepartmentTreeEditor.newIFrame().showMe();
	}

}
