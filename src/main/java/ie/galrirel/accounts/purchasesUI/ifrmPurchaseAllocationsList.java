package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

/**
 * Lists purchase ledger allocations by supplier, showing each allocation's from and to
 * transactions with their references and amount, plus a totals row.
 */
public class ifrmPurchaseAllocationsList extends BaseIFrame
{
	public ifrmPurchaseAllocationsList()
	{
		super("Purchase Allocations");
		add(new QueryPanel("SELECT p.supplier, a.from_trans, p.ref, a.to_trans, i.ref, a.amount FROM allocation a JOIN purchase_trans p ON p.id = a.from_trans"
				+ " JOIN purchase_trans i ON i.id = a.to_trans WHERE a.ledger = 'P' ORDER BY p.supplier, a.id", "", "Supplier,From,Reference,To,Reference,Amount").withTotals());
	}

	public static ifrmPurchaseAllocationsList newIFrame()
	{
		return new ifrmPurchaseAllocationsList();
	}
}
