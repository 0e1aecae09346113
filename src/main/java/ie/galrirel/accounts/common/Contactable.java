package ie.galrirel.accounts.common;

/**
 * A kind of owner of contacts: C customer or S supplier.
 */
public interface Contactable
{
	String getOwnerType();
}
