/*
 * Asks a licence server over a plain TCP socket whether a named class may run. It sends the name
 * as one UTF-8 line and reads one line back. Any answer other than the exact text GRANTED becomes
 * an exception, and so does a failed connection. Host and port come from system properties, which
 * are read again on every request.
 */
package ie.galrirel.license;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ClientLicenseManager
{
	private static final ClientLicenseManager INSTANCE = new ClientLicenseManager();

	public static ClientLicenseManager getInstance()
	{
		return INSTANCE;
	}

	public void requestLicense(String className) throws ClientLicenseException
	{
		String host = System.getProperty("license.host", "localhost");
		// Integer.getInteger falls back to 7101 when the property is missing or is not a number.
		int port = Integer.getInteger("license.port", 7101);
		String answer;
		try (Socket socket = new Socket(host, port))
		{
			// Autoflush on println sends the name at once. Without it the name would stay in the
			// buffer, and readLine would wait for an answer that never comes.
			PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
			out.println(className);
			answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
		}
		catch (IOException ex)
		{
			throw new ClientLicenseException("Cannot reach the licence server at " + host + ":" + port, ex);
		}
		// readLine returns null when the server closes without sending a line, so a null answer is
		// refused as well, with a null message.
		if (!"GRANTED".equals(answer))
		{
			throw new ClientLicenseRequestRefusedException(answer);
		}
	}
}
