package ie.galrirel.action.purchases.view;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.purchasesUI.dlgParameters;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * A button to display purchase ledger parameters. When initiated creates a new dialog to display parameters options.
 */
public class ParametersAction extends BaseAction {

	/**
	 * If user has authority will create and display a new dlgParameters dialog.
	 */
	public void doAction(ActionEvent e) {

		// Only an exact upper-case "Y" grants access; a null authority is refused without
		// throwing, since equals is called on the literal.
		if("Y".equals(SystemInfo.getOperator().getAuthority())) { 
			new dlgParameters().showMe();
		} else {
	        // Refused operators get an information box on the master frame and no dialog is built.
	        Helper.msgBoxI(Helper.getMasterFrame(),"Sorry you do not have Authority to Change Parameters.","Need Authority");
		}
	}
}
