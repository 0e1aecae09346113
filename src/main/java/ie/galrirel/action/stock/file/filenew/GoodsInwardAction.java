/*
 * Starts a new goods-inward transaction by preparing a session and handing it, with the
 * goods-received frame class and the session class, to the shared Loader.
 */
package ie.galrirel.action.stock.file.filenew;

import ie.galrirel.PurchaseOrder.GoodsInward;
import ie.galrirel.PurchaseOrder.ProcessGoodsInward;
import ie.galrirel.PurchaseOrderUI.ifrmGoodsReceived;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * New Goods Inward transaction
 * 
 */
public class GoodsInwardAction extends BaseAction
{
	/**
     * New Goods Inward transaction
     * 
     * @param e ActionEvent
     */
    public void doAction(ActionEvent e)
    {
	    ProcessGoodsInward mySession = new ProcessGoodsInward();
	    mySession.setGoodsInward(new GoodsInward());
	    // Takes the depot from SystemInfo as it stands when the action runs.
	    mySession.setDepot(SystemInfo.getDepot());

		// Loader receives the session only after its goods-inward record and depot have been set.
		Loader.load(
				ifrmGoodsReceived.class,
				ProcessGoodsInward.class,
				mySession
				);
    }
}
