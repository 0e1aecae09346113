package ie.galrirel.accounts.purchasesUI;

/**
 * Moves the purchase ledger's period on, unless a batch is open.
 */
public class dlgEndOfPeriod extends ie.galrirel.accounts.salesUI.dlgEndOfPeriod
{
	public dlgEndOfPeriod()
	{
		super("P", "Purchases");
	}
}
