/*
 * Turnover frame for the sales ledger, reusing the purchases version with S.
 */
package ie.galrirel.accounts.salesUI;

public class TurnoverIFrame extends ie.galrirel.accounts.purchasesUI.TurnoverIFrame
{
	public TurnoverIFrame()
	{
		super("S");
	}
}
