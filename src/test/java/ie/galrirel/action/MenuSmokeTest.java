/*
 * Opens every menu action but the exit actions, in menu order, and checks whether each shows
 * something; the six simple names in SHOW_NOTHING are expected to open nothing.
 */
package ie.galrirel.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

public class MenuSmokeTest extends GuiTest
{
	private static final Set<String> SHOW_NOTHING = Set.of("AcidAction", "AlloyDefaultAction", "BedouinAction", "GlassAction", "CalculateInvoicesAction", "RequisitionAction");

	static Object[] actions()
	{
		return Helper.column("SELECT action_class FROM menu WHERE action_class NOT LIKE '%.ExitAction' ORDER BY id");
	}

	@ParameterizedTest
	@MethodSource("actions")
	void opens(String className)
	{
		// substring(19) drops the 19-character prefix ie.galrirel.action., while the simple name
		// after the last dot decides the expected result.
		assertEquals(!SHOW_NOTHING.contains(className.substring(className.lastIndexOf('.') + 1)), open(action(className.substring(19)), c -> {
		}), className);
	}
}
