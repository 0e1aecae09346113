/*
 * Lets the user choose an asset register, then runs ProcessDepreciate on it through
 * completeProcess.
 */
package ie.galrirel.action.equipment.procedures;

import ie.galrirel.PointOfHireUI.DlgChooseAssetRegister;
import ie.galrirel.action.BaseAction;
import ie.jpoint.hire.ProcessDepreciate;

import java.awt.event.ActionEvent;

public class DepreciationAction extends BaseAction
{	
	public void doAction(ActionEvent e)
	{		
		DlgChooseAssetRegister dlg = new DlgChooseAssetRegister();
		dlg.showMe(false);
		// Any return status other than 1 ends the action before ProcessDepreciate is built.
		if (dlg.getReturnStatus() != 1)
		{
			return;
		}
		ProcessDepreciate process = new ProcessDepreciate(dlg.getSelectedAssetRegister());
		process.completeProcess();
	}
}
