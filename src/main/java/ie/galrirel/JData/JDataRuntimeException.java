/*
 * Unchecked wrapper that Helper uses to rethrow SQLExceptions, keeping the original as the cause.
 */
package ie.galrirel.JData;

public class JDataRuntimeException extends RuntimeException
{
	public JDataRuntimeException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
