package ie.galrirel.accounts.purchases;

import ie.galrirel.accounts.common.Contactable;

/**
 * A supplier, as the owner of contacts.
 */
public class Supplier implements Contactable
{
	public String getOwnerType()
	{
		return "S";
	}
}
