/*
 * Supplier list with transactions, reusing the customer view on ledger P; Open shows the supplier
 * dialog.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.accounts.salesUI.ifrmCustomerView;

public class ifrmSupplierView extends ifrmCustomerView
{
	public ifrmSupplierView()
	{
		super(false, "P");
	}

	protected void open(String cod)
	{
		new dlgNewSupplier(cod).showMe();
	}
}
