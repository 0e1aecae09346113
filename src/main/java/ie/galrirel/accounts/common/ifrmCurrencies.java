/*
 * Internal frame that edits currency codes, descriptions and symbols.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmCurrencies extends BaseIFrame
{
	public ifrmCurrencies()
	{
		super("Currencies");
		add(new ListEditor("currency", "cod,description,symbol", "Code,Description,Symbol"));
	}

	/**
	 * Builds a new frame on each call.
	 */
	public static ifrmCurrencies newIFrame()
	{
		return new ifrmCurrencies();
	}
}
