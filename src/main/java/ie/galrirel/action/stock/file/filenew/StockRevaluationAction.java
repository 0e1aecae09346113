/*
 * Menu action that creates a new stock revaluation frame and shows it with showMe(false).
 */
package ie.galrirel.action.stock.file.filenew;

import ie.galrirel.accounts.stock.jifStockReval;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class StockRevaluationAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		jifStockReval.newIFrame().showMe(false);
	}
}
