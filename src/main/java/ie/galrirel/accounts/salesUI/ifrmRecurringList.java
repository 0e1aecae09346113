/*
 * Edits recurring invoice templates and generates the ones that are due. Generate reads every
 * template whose next_date is on or before the operating date and records one INV through
 * SalesLedger.record, dated at that next_date. It then moves next_date on by frequency months and
 * reloads the list.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.List;

public class ifrmRecurringList extends BaseIFrame
{
	public ifrmRecurringList()
	{
		super("Recurring Invoices");
		final ListEditor list = new ListEditor("recurring_invoice", "cod,customer,description,goods,vat,frequency,next_date",
				"Code,Customer,Description,Goods,VAT Code,Months,Next Date");
		list.addButton("Generate", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// VAT is goods times the VAT code's rate over 100, rounded to 2 places; for
				// example, goods of 200.00 at rate 23 gives 46.00.
				List<Object[]> due = Helper.query("SELECT r.cod, r.customer, r.description, r.goods, ROUND(r.goods * v.rate / 100, 2), r.next_date"
						+ " FROM recurring_invoice r JOIN vat v ON v.cod = r.vat WHERE r.next_date <= ?", SystemInfo.getOperatingDate());
				for (Object[] r : due)
				{
					SalesLedger.record("S", (String) r[1], "INV", (String) r[2], ((java.sql.Date) r[5]).toLocalDate(), (BigDecimal) r[3], (BigDecimal) r[4], "N");
					// Each click advances a template by only one step, so a template that is
					// several months behind stays due and produces one more invoice on each later
					// click.
					Helper.update("UPDATE recurring_invoice SET next_date = DATEADD(MONTH, frequency, next_date) WHERE cod = ?", r[0]);
				}
				list.load();
				Helper.msgBoxI(ifrmRecurringList.this, due.size() + " invoices generated", getTitle());
			}
		});
		add(list);
	}
}
