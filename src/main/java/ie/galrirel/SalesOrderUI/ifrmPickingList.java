/*
 * Report of the lines on open sales orders (type O, status O), sorted by product bin and then item
 * so goods can be picked bin by bin.
 */
package ie.galrirel.SalesOrderUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmPickingList extends BaseIFrame
{
	private ifrmPickingList()
	{
		super("Picking List");
		add(new QueryPanel("SELECT r.bin, l.item, l.description, l.qty, d.id, d.account FROM document d JOIN document_line l ON l.document = d.id JOIN product r ON r.cod = l.item"
				+ " WHERE d.type = 'O' AND d.status = 'O' ORDER BY r.bin, l.item", "", "Bin,Product,Description,Quantity,Order,Account"));
	}

	public static ifrmPickingList newIFrame()
	{
		return new ifrmPickingList();
	}
}
