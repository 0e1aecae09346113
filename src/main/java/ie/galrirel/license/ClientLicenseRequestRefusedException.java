/*
 * Subclass of the licence exception for a server that answered but did not grant; the answer line
 * becomes the message.
 */
package ie.galrirel.license;

public class ClientLicenseRequestRefusedException extends ClientLicenseException
{
	public ClientLicenseRequestRefusedException(String answer)
	{
		super(answer, null);
	}
}
