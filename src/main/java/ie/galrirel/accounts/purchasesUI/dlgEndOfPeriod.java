/*
 * End-of-period dialog from the sales UI, run for ledger P under the title Purchases.
 */
package ie.galrirel.accounts.purchasesUI;

public class dlgEndOfPeriod extends ie.galrirel.accounts.salesUI.dlgEndOfPeriod
{
	public dlgEndOfPeriod()
	{
		super("P", "Purchases");
	}
}
