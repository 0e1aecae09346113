/*
 * Lists every document line for one item code, of any document type, in date then document order,
 * with each line's quantity and rate.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class IfrmPlantHistoryEnquiry extends BaseIFrame
{
	private IfrmPlantHistoryEnquiry()
	{
		super("Plant History");
		add(new QueryPanel("SELECT d.doc_date, d.type, d.id, d.account, d.ref, l.qty, l.rate FROM document d JOIN document_line l ON l.document = d.id WHERE l.item = ?"
				+ " ORDER BY d.doc_date, d.id", "Item", "Date,Type,Document,Account,Reference,Quantity,Rate"));
	}

	public static IfrmPlantHistoryEnquiry newIFrame()
	{
		return new IfrmPlantHistoryEnquiry();
	}
}
