package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.RecordEditor;

/**
 * A new supplier, or the details of the supplier of a code, with the bank details its payments go to.
 */
public class dlgNewSupplier extends BaseDialog
{
	public dlgNewSupplier()
	{
		this(null);
	}

	public dlgNewSupplier(String cod)
	{
		super(cod == null ? "New Supplier" : "Supplier " + cod);
		RecordEditor editor = new RecordEditor("supplier", "cod,name,address,phone,email,sort_code,account_no",
				"Code,Name,Address,Phone,Email,Bank sort code,Bank account");
		if (cod != null)
		{
			editor.find(cod);
		}
		add(editor);
	}
}
