/*
 * Lists invoice lines (document type 'I') whose rate differs from the list rate. The list rate is
 * the plant_desc day_rate, found through the item's plant entry or the item itself, and falls back
 * to the product price. A line with no list rate at all never matches, because comparing with NULL
 * is never true.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

public class ifrmNonListPriceSalesReport extends BaseIFrame
{
	public ifrmNonListPriceSalesReport()
	{
		super("Non-List Price Sales");
		add(new QueryPanel("SELECT d.id, d.account, d.doc_date, l.item, l.qty, l.rate, COALESCE(t.day_rate, r.price) FROM document d JOIN document_line l ON l.document = d.id"
				+ " LEFT JOIN plant p ON p.cod = l.item LEFT JOIN plant_desc t ON t.cod = COALESCE(p.plant_desc, l.item) LEFT JOIN product r ON r.cod = l.item"
				+ " WHERE d.type = 'I' AND l.rate <> COALESCE(t.day_rate, r.price) ORDER BY d.id", "", "Invoice,Customer,Date,Item,Quantity,Rate,List Rate").defaults());
	}
}
