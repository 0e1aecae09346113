/*
 * Dialog editing one supplier's contact, bank and VAT code fields. Given a code, it loads that
 * supplier through find; without one, it opens blank as a new supplier.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.RecordEditor;

public class dlgNewSupplier extends BaseDialog
{
	public dlgNewSupplier()
	{
		this(null);
	}

	public dlgNewSupplier(String cod)
	{
		super(cod == null ? "New Supplier" : "Supplier " + cod);
		RecordEditor editor = new RecordEditor("supplier", "cod,name,address,phone,email,sort_code,account_no,vat",
				"Code,Name,Address,Phone,Email,Bank sort code,Bank account,VAT code");
		if (cod != null)
		{
			editor.find(cod);
		}
		add(editor);
	}
}
