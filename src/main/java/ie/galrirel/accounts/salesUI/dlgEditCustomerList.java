/*
 * Dialog that edits customer lists and, beneath each list, its member customers, joined by the
 * list column.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class dlgEditCustomerList extends BaseDialog
{
	public dlgEditCustomerList()
	{
		super("Customer Lists");
		ListEditor lists = new ListEditor("customer_list", "cod,description", "List,Description");
		ListEditor members = new ListEditor("customer_list_member", "customer", "Customer").filter("list", "");
		add(lists.withLines(members, "list"));
	}
}
