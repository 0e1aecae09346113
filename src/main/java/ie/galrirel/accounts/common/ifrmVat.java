/*
 * Internal frame that edits VAT codes with their description and rate percentage.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmVat extends BaseIFrame
{
	public ifrmVat()
	{
		super("VAT Codes");
		add(new ListEditor("vat", "cod,description,rate", "Code,Description,Rate %"));
	}

	public static ifrmVat newIFrame()
	{
		return new ifrmVat();
	}
}
