/*
 * Shows an IfrmDisposal obtained from its newIFrame factory once BaseAction's license request for
 * this class succeeds.
 */
package ie.galrirel.action.equipment.procedures;

import ie.galrirel.PointOfHireUI.IfrmDisposal;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class DisposeAction extends BaseAction
{	
	public void doAction(ActionEvent e)
	{
		IfrmDisposal frm = IfrmDisposal.newIFrame();
		frm.showMe();
	}
}
