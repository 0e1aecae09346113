/*
 * Holds a customer code, null for a new customer, and gives "C" as its owner type.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.accounts.common.Contactable;

public class Customer implements Contactable
{
	private final String cod;

	public Customer()
	{
		this(null);
	}

	public Customer(String cod)
	{
		this.cod = cod;
	}

	public String getCod()
	{
		return cod;
	}

	public String getOwnerType()
	{
		return "C";
	}
}
