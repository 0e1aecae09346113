/*
 * Stand-in for the maker's licence server, which is not rebuilt here: it answers every request
 * (one line, an action class name) with a refusal naming the class, and grants nothing.
 * Run: java stubs/LicenseServer.java (port: -Dlicense.port, default 7101)
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class LicenseServer
{
	public static void main(String[] args) throws Exception
	{
		int port = Integer.getInteger("license.port", 7101);
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress()))
		{
			System.out.println("Licence server stand-in listening on port " + server.getLocalPort());
			while (true)
			{
				try (Socket socket = server.accept())
				{
					String className = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
					new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8).println("No licence for " + className);
				}
			}
		}
	}
}
