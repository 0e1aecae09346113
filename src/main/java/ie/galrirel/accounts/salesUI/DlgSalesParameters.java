/*
 * Dialog that edits system_config name/value rows under the SL. prefix, where SalesLedger reads
 * SL.PERIOD.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgSalesParameters extends BaseDialog
{
	public DlgSalesParameters()
	{
		super("Sales Ledger Parameters");
		add(new ListEditor("system_config", "name,val", "Name,Value").prefix("SL."));
	}
}
