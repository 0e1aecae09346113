/*
 * Closes a ledger period after checking that no new invoices or credit notes wait for completion.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseDialog;

import javax.swing.JLabel;

public class dlgEndOfPeriod extends BaseDialog
{
	private final String ledger;

	public dlgEndOfPeriod()
	{
		this("S", "Sales");
	}

	protected dlgEndOfPeriod(String ledger, String name)
	{
		super(name + " End of Period");
		this.ledger = ledger;
		// The period in the prompt is read once, when the dialog is built.
		add(new JLabel("Close " + name + " period " + SalesLedger.getPeriod(ledger) + "?"));
		addOKCancel();
	}

	protected boolean ok()
	{
		// Any status N row of any type in the ledger's table blocks the close.
		if (Helper.queryValue("SELECT id FROM " + SalesLedger.table(ledger) + " WHERE status = 'N'") != null)
		{
			Helper.msgBoxE(this, "New invoices or credit notes wait to be completed", getTitle());
			return false;
		}
		// Nominal.endPeriod is given SL.PERIOD or PL.PERIOD, the setting SalesLedger.getPeriod
		// reads.
		Nominal.endPeriod(ledger + "L.PERIOD");
		return true;
	}
}
