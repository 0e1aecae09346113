/*
 * Contactable whose owner type code is S.
 */
package ie.galrirel.accounts.purchases;

import ie.galrirel.accounts.common.Contactable;

public class Supplier implements Contactable
{
	public String getOwnerType()
	{
		return "S";
	}
}
