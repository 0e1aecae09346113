/*
 * The ifrmPurchaseTurnover screen, built with the argument "S" for the sales side.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.accounts.purchasesUI.ifrmPurchaseTurnover;

public class ifrmSalesSummary extends ifrmPurchaseTurnover
{
	public ifrmSalesSummary()
	{
		super("S");
	}
}
