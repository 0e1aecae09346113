/*
 * Starts a separate licence server from stubs/LicenseServer.java that answers every class name
 * with a refusal, points the program at it through the license.port property, and checks that an
 * action is blocked and a License Refused message shown.
 */
package ie.galrirel.license;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.action.BaseAction;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class ClientLicenseManagerTest extends GuiTest
{
	@Test
	void theStandInRefusesAndTheMenuShowsIt() throws Exception
	{
		// Port 0 lets the system pick a free port; the server prints it as the last word of its
		// first output line, which is read back here.
		Process server = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-Dlicense.port=0", "stubs/LicenseServer.java").start();
		try
		{
			String listening = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("license.port", listening.substring(listening.lastIndexOf(' ') + 1));
			AtomicBoolean ran = new AtomicBoolean();
			AtomicReference<String> message = closeMessage("License Refused");
			// actionPerformed runs on the event thread; doAction must not be reached, so ran stays
			// false.
			SwingUtilities.invokeAndWait(() -> new BaseAction()
			{
				public void doAction(java.awt.event.ActionEvent e)
				{
					ran.set(true);
				}
			}.actionPerformed(null));
			// Only the first 35 characters, "No licence for " and the package, are compared, since
			// the rest names the anonymous class.
			assertEquals("false No licence for ie.galrirel.license.", ran.get() + " " + message.get().substring(0, 35));
		}
		finally
		{
			// The server is stopped and the property cleared even when an assertion fails.
			server.destroy();
			System.clearProperty("license.port");
		}
	}
}
