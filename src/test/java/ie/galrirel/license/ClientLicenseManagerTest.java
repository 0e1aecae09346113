package ie.galrirel.license;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.action.BaseAction;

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
	@Test
	void theStandInRefusesAndTheMenuShowsIt() throws Exception
	{
		int port;
		try (ServerSocket s = new ServerSocket(0))
		{
			port = s.getLocalPort();
		}
		Process server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-Dlicense.port=" + port,
				"stubs/LicenseServer.java").redirectErrorStream(true).start();
		try
		{
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("license.port", String.valueOf(port));
			AtomicBoolean ran = new AtomicBoolean();
			AtomicReference<String> message = closeMessage("License Refused");
			SwingUtilities.invokeAndWait(() -> new BaseAction()
			{
				public void doAction(java.awt.event.ActionEvent e)
				{
					ran.set(true);
				}
			}.actionPerformed(null));
			assertEquals("false No licence for ie.galrirel.license.", ran.get() + " " + message.get().substring(0, 35));
		}
		finally
		{
			server.destroy();
			System.clearProperty("license.port");
		}
	}
}
