/*
 * Menu action that creates a new stock transfer frame and shows it with showMe(false).
 */
package ie.galrirel.action.stock.file.filenew;

import ie.galrirel.accounts.stock.jifStockTrans;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockTransferAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		jifStockTrans.newIFrame().showMe(false);
	}
}
