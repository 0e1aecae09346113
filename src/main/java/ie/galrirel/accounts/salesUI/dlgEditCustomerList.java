package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Named lists of customers and, under the selected list, its members.
 */
public class dlgEditCustomerList extends BaseDialog
{
	public dlgEditCustomerList()
	{
		super("Customer Lists");
		ListEditor lists = new ListEditor("customer_list", "cod,description", "List,Description");
		ListEditor members = new ListEditor("customer_list_member", "customer", "Customer").filter("list", "");
		lists.linkLines(members, "list");
		JPanel halves = new JPanel(new GridLayout(2, 1));
		halves.add(lists);
		halves.add(members);
		add(halves);
	}
}
