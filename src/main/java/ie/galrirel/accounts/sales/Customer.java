package ie.galrirel.accounts.sales;

import ie.galrirel.accounts.common.Contactable;

/**
 * One customer: a new, empty one, or the customer of a code.
 */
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
