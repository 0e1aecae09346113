/*
 * The ifrmPurchaseControl screen, built with the argument "S" for the sales side.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.accounts.purchasesUI.ifrmPurchaseControl;

public class ifrmSalesControl extends ifrmPurchaseControl
{
	public ifrmSalesControl()
	{
		super("S");
	}
}
