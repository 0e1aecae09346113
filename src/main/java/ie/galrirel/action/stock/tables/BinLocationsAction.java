/*
 * Each action builds a new DlgBinLocation with argument 1 and shows it.
 */
package ie.galrirel.action.stock.tables;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.stock.DlgBinLocation;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class BinLocationsAction extends BaseAction {
	public void doAction(ActionEvent e) {
	    DlgBinLocation dlg = new DlgBinLocation(1);
	    // The position is set before setVisible so the dialog first appears over the master frame
	    // instead of being moved after display.
	    dlg.setLocationRelativeTo(Helper.getMasterFrame());
	    dlg.setVisible(true);
	}
}
