/*
 * Edits one customer row. A null code opens a new record with defaults; any other code loads that
 * customer.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.Customer;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.RecordEditor;

public class ifrmCustomerEditor extends BaseIFrame
{
	public ifrmCustomerEditor(Customer customer, int depot)
	{
		super(customer.getCod() == null ? "New Customer" : "Customer " + customer.getCod());
		RecordEditor editor = new RecordEditor("customer", "cod,name,address,phone,email,vat,credit_limit,cash,suspend_reason,depot",
				"Code,Name,Address,Phone,Email,VAT code,Credit limit,Cash customer (Y/N),Suspend reason,Depot");
		if (customer.getCod() == null)
		{
			// New customers take VAT and credit limit from the PROFILE settings, cash N, and the
			// depot passed in.
			editor.set("vat", Helper.getConfig("PROFILE.VAT", null)).set("credit_limit", Helper.getConfig("PROFILE.CREDIT_LIMIT", null)).set("cash", "N").set("depot", depot);
		}
		else
		{
			editor.find(customer.getCod());
		}
		add(editor);
	}
}
