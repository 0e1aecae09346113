/*
 * Lists every plant item with its invoice revenue. For items with status H it also shows the
 * account on the highest-numbered type C document containing the item.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmSinglesExtReport extends BaseIFrame
{
	private IfrmSinglesExtReport()
	{
		super("Plant Items");
		// Revenue is null, not zero, for items never invoiced.
		add(new QueryPanel("SELECT p.cod, p.plant_desc, p.asset_register, p.status, p.cost, p.nbv, (SELECT SUM(l.amount) FROM document_line l JOIN document d ON d.id = l.document"
				+ " WHERE d.type = 'I' AND l.item = p.cod), (SELECT d.account FROM document_line l JOIN document d ON d.id = l.document WHERE d.type = 'C' AND l.item = p.cod"
				+ " AND p.status = 'H' ORDER BY d.id DESC LIMIT 1) FROM plant p ORDER BY p.cod", "", "Item,Type,Register,Status,Cost,Net Book Value,Revenue,On Hire To").withTotals());
	}

	public static IfrmSinglesExtReport newIFrame()
	{
		return new IfrmSinglesExtReport();
	}
}
