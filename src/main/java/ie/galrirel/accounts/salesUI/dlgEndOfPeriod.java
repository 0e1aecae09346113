package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseDialog;

import javax.swing.JLabel;

/**
 * Shows the sales ledger's period; OK moves it on, unless new invoices or credit notes wait.
 */
public class dlgEndOfPeriod extends BaseDialog
{
	public dlgEndOfPeriod()
	{
		super("Sales End of Period");
		add(new JLabel("Close sales period " + SalesLedger.getPeriod() + "?"));
		addOKCancel();
	}

	protected boolean ok()
	{
		if (Helper.queryValue("SELECT id FROM sales_trans WHERE status = 'N' AND type IN ('INV', 'CRN')") != null)
		{
			Helper.msgBoxE(this, "New invoices or credit notes wait to be completed", getTitle());
			return false;
		}
		Nominal.endPeriod("SL.PERIOD");
		return true;
	}
}
