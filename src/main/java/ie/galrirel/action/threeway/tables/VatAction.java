/*
 * Each time the action fires, it calls showMe(false) on the frame from ifrmVat.newIFrame.
 */
package ie.galrirel.action.threeway.tables;

import ie.galrirel.accounts.common.ifrmVat;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class VatAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		ifrmVat.newIFrame().showMe(false);		
	}

}
