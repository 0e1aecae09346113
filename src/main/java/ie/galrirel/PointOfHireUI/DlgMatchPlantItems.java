/*
 * Dialog listing the plant items that match the given criteria. The user can bring the selected
 * items into line with a given cost, asset register and supplier.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.time.LocalDate;

public class DlgMatchPlantItems extends BaseDialog
{
	public DlgMatchPlantItems(final String register, LocalDate from, LocalDate to, String type, String operator, final BigDecimal cost, final String supplier,
			Integer depot, String status, String serial)
	{
		super("Match Plant Items");
		// Only < and > are spliced into the SQL; any other operator, null included, becomes =. A
		// null depot, status or serial matches any value. The seven defaults follow the
		// placeholder order.
		final QueryPanel items = new QueryPanel("SELECT cod, serial, purchase_date, cost, nbv, asset_register, supplier FROM plant WHERE purchase_date BETWEEN ? AND ?"
				+ " AND plant_desc = ? AND cost " + ("<".equals(operator) || ">".equals(operator) ? operator : "=") + " ? AND depot = COALESCE(?, depot)"
				+ " AND status = COALESCE(?, status) AND COALESCE(serial, '') LIKE COALESCE(?, '%') ORDER BY cod", "From,To,Type,Unit cost,Depot,Status,Serial",
				"Item,Serial,Purchased,Cost,Net Book Value,Asset Register,Supplier").defaults(from, to, type, cost, depot, status, serial);
		items.addButton("Bring into Line", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (Object item : items.selected(0))
				{
					// SET reads the old column values, so nbv moves by the change in cost. For
					// example, cost 1000 and nbv 600 with a new cost of 1200 give nbv 800. A null
					// supplier keeps the stored one. Each item is updated and audited separately,
					// outside any transaction.
					Helper.update("UPDATE plant SET nbv = nbv + ? - cost, cost = ?, asset_register = ?, supplier = COALESCE(?, supplier) WHERE cod = ?", cost, cost, register, supplier, item);
					Helper.audit("plant", item.toString(), "brought into line with " + register + " " + supplier + " " + cost);
				}
				items.run();
			}
		});
		add(items);
	}
}
