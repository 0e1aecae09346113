package ie.galrirel.license;

/**
 * The licence server answered, and its answer was not a grant.
 */
public class ClientLicenseRequestRefusedException extends ClientLicenseException
{
	public ClientLicenseRequestRefusedException(String answer)
	{
		super(answer);
	}
}
