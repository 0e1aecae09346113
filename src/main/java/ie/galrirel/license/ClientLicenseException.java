/*
 * Checked exception that carries a message and an optional cause when a licence request fails.
 */
package ie.galrirel.license;

public class ClientLicenseException extends Exception
{
	public ClientLicenseException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
