/*
 * Holds an operator's code. The authority is queried from the operator table on every call, so
 * edits show at once.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.JData.Helper;

public class Operator
{
	private final String cod;

	public Operator(String cod)
	{
		this.cod = cod;
	}

	public String getCod()
	{
		return cod;
	}

	/** Y may change parameters. */
	public String getAuthority()
	{
		return (String) Helper.queryValue("SELECT authority FROM operator WHERE cod = ?", cod);
	}
}
