package ie.galrirel.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Every menu row's action runs behind the licence check and opens what it shows.
 */
public class MenuSmokeTest extends GuiTest
{
	/** Theme actions of a look-and-feel library that is not served: their bodies are empty. */
	private static final Set<String> SHOW_NOTHING = new HashSet<String>(Arrays.asList("AcidAction", "AlloyDefaultAction", "BedouinAction", "GlassAction"));

	static List<String> actions()
	{
		List<String> names = new ArrayList<String>();
		for (Object[] row : Helper.query("SELECT action_class FROM menu WHERE action_class NOT LIKE '%.ExitAction' ORDER BY id"))
		{
			names.add((String) row[0]);
		}
		return names;
	}

	@ParameterizedTest
	@MethodSource("actions")
	void opens(String className) throws Throwable
	{
		boolean opened = open((BaseAction) Class.forName(className).getDeclaredConstructor().newInstance(), new Consumer<Container>()
		{
			public void accept(Container c)
			{
			}
		});
		assertEquals(!SHOW_NOTHING.contains(className.substring(className.lastIndexOf('.') + 1)), opened, className);
	}
}
