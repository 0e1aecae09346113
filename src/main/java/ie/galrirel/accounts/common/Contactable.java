/*
 * Implemented by owners of contacts, whose owner type selects their contact rows.
 */
package ie.galrirel.accounts.common;

public interface Contactable
{
	String getOwnerType();
}
