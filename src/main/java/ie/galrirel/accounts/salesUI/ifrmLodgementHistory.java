/*
 * Shows lodgements newest first, with the payments of the selected lodgement listed beneath,
 * linked through sales_trans.lodgement. Both lists are read-only.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmLodgementHistory extends BaseIFrame
{
	public ifrmLodgementHistory()
	{
		super("Lodgement History");
		ListEditor lodgements = new ListEditor("lodgement", "id,lodge_date,bank,total", "Lodgement,Date,Bank,Total").orderBy("id DESC").readOnly();
		ListEditor payments = new ListEditor("sales_trans", "id,customer,ref,trans_date,total", "No,Customer,Reference,Date,Total").filter("lodgement", -1).readOnly();
		add(lodgements.withLines(payments, "lodgement"));
	}
}
