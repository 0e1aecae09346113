/*
 * Picks an asset register, sets it on a ProcessDepreciteCatchUp and runs that process through a
 * DlgProgressMonitor.
 */
package ie.galrirel.action.equipment.procedures;

import ie.galrirel.PointOfHireUI.DlgChooseAssetRegister;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.task.DlgProgressMonitor;
import ie.jpoint.hire.ProcessDepreciteCatchUp;

import java.awt.event.ActionEvent;

public class RunWhatIfDepreciationAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		// Get register to act on
		DlgChooseAssetRegister dlg = new DlgChooseAssetRegister();
		dlg.showMe(false);
		// Any status other than 1 returns before the process is created.
		if (dlg.getReturnStatus() != 1)
		{
			return;
		}
		
		// Create and run process
		ProcessDepreciteCatchUp processDepreciateCatchUp = 
			new ProcessDepreciteCatchUp();
		
		processDepreciateCatchUp.setAssetRegister
			(dlg.getSelectedAssetRegister());
		
		// Unlike DepreciationAction, the process is handed to DlgProgressMonitor.run instead of
		// being completed directly.
		DlgProgressMonitor progressMonitor = new DlgProgressMonitor();
		progressMonitor.run(processDepreciateCatchUp);
	}
}
