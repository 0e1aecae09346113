/*
 * Internal frame that edits company details, with getInstance reusing an open frame.
 */
package ie.galrirel.accounts.adminUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class CompanyListIFrame extends BaseIFrame
{
	private static CompanyListIFrame instance = null;

	public CompanyListIFrame()
	{
		super("Company Details");
		add(new ListEditor("company", "cod,name,address,phone,vat_no", "Code,Name,Address,Phone,VAT No"));
	}

	/**
	 * Reuses the cached frame while it is showing. Once it is closed or hidden, a new frame
	 * replaces it.
	 */
	public static CompanyListIFrame getInstance()
	{
		if (instance == null || !instance.isShowing())
		{
			instance = new CompanyListIFrame();
		}
		return instance;
	}
}
