/*
 * Aged debt for customers, reusing the purchases aging view on ledger S.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.accounts.purchasesUI.ifrmPurchasesAging;

public class ifrmAgedDebtView extends ifrmPurchasesAging
{
	public ifrmAgedDebtView()
	{
		super("S");
	}

	public static ifrmAgedDebtView newIFrame()
	{
		return new ifrmAgedDebtView();
	}
}
