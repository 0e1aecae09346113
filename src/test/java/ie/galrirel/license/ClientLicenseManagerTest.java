package ie.galrirel.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import ie.galrirel.GuiTest;
import ie.galrirel.action.BaseAction;
import ie.galrirel.action.options.FontAction;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class ClientLicenseManagerTest extends GuiTest
{
	private static int freePort() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}

	@Test
	void theStandInRefusesAndTheMenuShowsIt() throws Exception
	{
		int port = freePort();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process server = new ProcessBuilder(java, "-Dlicense.port=" + port, "stubs/LicenseServer.java").redirectErrorStream(true).start();
		try
		{
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("license.port", String.valueOf(port));
			try
			{
				ClientLicenseManager.getInstance().requestLicense(FontAction.class.getName());
				fail("granted");
			}
			catch (ClientLicenseRequestRefusedException refused)
			{
				assertEquals("No licence for " + FontAction.class.getName(), refused.getMessage());
			}

			final AtomicBoolean ran = new AtomicBoolean();
			AtomicReference<String> message = closeMessage("License Refused");
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					new BaseAction()
					{
						public void doAction(ActionEvent e)
						{
							ran.set(true);
						}
					}.actionPerformed(null);
				}
			});
			assertFalse(ran.get());
			assertTrue(message.get().startsWith("No licence for ie.galrirel.license."));
		}
		finally
		{
			server.destroy();
			System.clearProperty("license.port");
		}
	}

	@Test
	void noServerIsALicensingErrorNotARefusal() throws Exception
	{
		System.setProperty("license.port", String.valueOf(freePort()));
		try
		{
			ClientLicenseManager.getInstance().requestLicense("x");
			fail("granted");
		}
		catch (ClientLicenseException ex)
		{
			assertEquals(ClientLicenseException.class, ex.getClass());
		}
		finally
		{
			System.clearProperty("license.port");
		}
	}
}
