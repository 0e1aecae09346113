/*
 * Each time the action fires, it calls showMe on the frame returned by
 * ifrmSelectUninspected.newIFrame.
 */
package ie.galrirel.action.threeway.procedures;

import ie.galrirel.PurchaseOrderUI.ifrmSelectUninspected;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class InspectGoodsInwardAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		ifrmSelectUninspected.newIFrame().showMe();		
	}

}
