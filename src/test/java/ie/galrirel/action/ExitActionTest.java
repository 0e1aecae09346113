/*
 * Runs each module's exit action in a fresh JVM and checks the process ends with status 0. main
 * creates the named action and calls doAction; if that returns instead of ending the JVM,
 * System.exit(3) makes the child fail with 3, so the test passes only when the action itself exits
 * with 0.
 */
package ie.galrirel.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

public class ExitActionTest
{
	public static void main(String[] args) throws Exception
	{
		((BaseAction) Class.forName(args[0]).getDeclaredConstructor().newInstance()).doAction(null);
		System.exit(3);
	}

	@ParameterizedTest
	@ValueSource(strings = { "admin", "equipment", "nominal", "plantlist", "poh", "purchases", "sales", "sop", "stock", "threeway" })
	void exitEndsTheProgramNormally(String module) throws Exception
	{
		// The child reuses this JVM's executable and class path, runs headless and inherits
		// standard streams.
		assertEquals(0, new ProcessBuilder(ProcessHandle.current().info().command().get(), "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
				ExitActionTest.class.getName(), "ie.galrirel.action." + module + ".file.ExitAction").inheritIO().start().waitFor());
	}
}
