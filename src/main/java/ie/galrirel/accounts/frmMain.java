/*
 * Main window and entry point. main connects to the database and adds a menu row for every action
 * class found on the classpath. It then sets the operator and depot from system properties and
 * opens a desktop whose menus come from the enabled menu rows. NAMES supplies both menu titles and
 * module order, and its keys match the package segment right after ie.galrirel.action. Font and
 * background preferences saved by PreferencesDlg are applied before the menus are built.
 */
package ie.galrirel.accounts;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.JData.JDataRuntimeException;
import ie.galrirel.accounts.common.Operator;
import ie.galrirel.accounts.common.SystemInfo;

import java.awt.Color;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class frmMain extends JFrame
{
	public static final String TITLE = "Galrirel Accounts";
	public static final String VERSION = "1.0";
	/**
	 * Maps module key to menu title in insertion order. A key's position also sets the module's
	 * sort letter in addMenuRows.
	 */
	private static final Map<String, String> NAMES = new LinkedHashMap<String, String>();
	static
	{
		// Holds key and title pairs. prefs and options both map to Options, so their actions share
		// one top menu.
		String[] names = { "admin", "Admin", "sales", "Sales", "purchases", "Purchases", "nominal", "Nominal",
				"stock", "Stock", "sop", "Sales Orders", "threeway", "Purchase Orders", "poh", "Point of Hire",
				"equipment", "Equipment", "plantlist", "Plant List", "options", "Options", "prefs", "Options",
				"help", "Help", "filenew", "New", "lookandfeel", "Look and Feel" };
		for (int i = 0; i < names.length; i += 2)
		{
			NAMES.put(names[i], names[i + 1]);
		}
	}
	private final JDesktopPane desktop = new JDesktopPane();

	public frmMain()
	{
		super(TITLE);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		Helper.setMasterFrame(this);
		HelperSwing.setDesktop(desktop);
		// Reads the keys that PreferencesDlg writes, prefixed with this class name.
		Preferences prefs = Preferences.userRoot();
		String key = getClass().getName();
		String family = prefs.get(key + ".fontFamily", null);
		if (family != null)
		{
			// The size falls back to 12 only when a family is stored. Without a family, fonts are
			// left untouched.
			Helper.setUIFonts(family, prefs.getInt(key + ".fontSize", 12));
		}
		int background = prefs.getInt(key + ".background", -1);
		// -1 means no colour was saved.
		if (background != -1)
		{
			desktop.setBackground(new Color(background));
		}
		setContentPane(desktop);
		setJMenuBar(buildMenus());
		setExtendedState(MAXIMIZED_BOTH);
		setSize(1024, 768);
	}

	/**
	 * Builds one top menu per module and nested submenus for each further package segment. It then
	 * adds one item per enabled menu row, in id order.
	 */
	private JMenuBar buildMenus()
	{
		JMenuBar bar = new JMenuBar();
		Map<String, JMenu> menus = new LinkedHashMap<String, JMenu>();
		// A NULL enabled value counts as enabled, and only N hides a row.
		for (Object[] row : Helper.query("SELECT action_class, label FROM menu WHERE enabled IS NULL OR enabled <> 'N' ORDER BY id"))
		{
			String className = (String) row[0];
			// Requires action_class to start with ie.galrirel.action. For example,
			// ie.galrirel.action.sales.reports.AgedDebtorsAction gives the path sales, reports,
			// AgedDebtorsAction.
			String[] path = className.substring("ie.galrirel.action.".length()).split("\\.");
			String name = NAMES.get(path[0]);
			JMenu menu = menus.get(name);
			if (menu == null)
			{
				menus.put(name, menu = new JMenu(name));
				bar.add(menu);
			}
			// Submenus are keyed by their dotted path from the module title, so the same segment
			// under different parents gives separate menus.
			String menuPath = name;
			for (int i = 1; i < path.length - 1; i++)
			{
				menuPath += "." + path[i];
				JMenu sub = menus.get(menuPath);
				if (sub == null)
				{
					// A segment not in NAMES is capitalised, so reports becomes Reports.
					String label = NAMES.containsKey(path[i]) ? NAMES.get(path[i]) : Character.toUpperCase(path[i].charAt(0)) + path[i].substring(1);
					menus.put(menuPath, sub = new JMenu(label));
					menu.add(sub);
				}
				menu = sub;
			}
			try
			{
				// The action is created through its no-argument constructor. Any reflection
				// failure logs a warning and skips just this item.
				JMenuItem item = new JMenuItem((Action) Class.forName(className).getDeclaredConstructor().newInstance());
				String simple = path[path.length - 1].replaceFirst("Action$", "");
				// Without a stored label, the text comes from the class name: AgedDebtorsAction
				// drops Action and becomes Aged Debtors.
				item.setText(row[1] != null ? (String) row[1] : simple.replaceAll("([a-z0-9])([A-Z])", "$1 $2"));
				menu.add(item);
			}
			catch (ReflectiveOperationException ex)
			{
				Helper.log(Level.WARNING, "No action " + className);
			}
		}
		return bar;
	}

	/**
	 * Walks every class file under ie/galrirel/action, in a classes directory or inside a jar, and
	 * merges a menu row for each one, so new actions get rows without manual inserts.
	 */
	private static void addMenuRows()
	{
		final List<String> modules = new ArrayList<String>(NAMES.keySet());
		final Map<String, String> sorted = new TreeMap<String, String>();
		try
		{
			// This is the code source location, either a directory of classes or the jar file
			// itself.
			Path root = Paths.get(frmMain.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (Files.isRegularFile(root))
			{
				// A jar is opened as a zip filesystem so the same tree walk works on it.
				root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
			}
			final Path top = root;
			Files.walkFileTree(top.resolve("ie/galrirel/action"), new SimpleFileVisitor<Path>()
			{
				public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException
				{
					// Turns the relative path into a class name, so
					// ie/galrirel/action/sales/PostAction.class becomes
					// ie.galrirel.action.sales.PostAction.
					String name = top.relativize(file).toString().replace(top.getFileSystem().getSeparator(), ".").replaceFirst("\\.class$", "");
					// Skips inner and anonymous classes, which contain $, and BaseAction.
					if (!name.contains("$") && !name.endsWith(".BaseAction"))
					{
						// The sort key starts with a letter from the module's index in NAMES
						// (sales at index 1 gives b, and a module not in NAMES gives -1, which
						// sorts first). The last segment is marked with ~, which sorts after
						// letters, so a package's classes follow its subpackages. ~Exit becomes
						// ~~, which puts ExitAction last.
						sorted.put((char) ('a' + modules.indexOf(name.split("\\.")[3])) + name.replaceFirst("\\.(\\w+)$", ".~$1").replace("~Exit", "~~"), name);
					}
					return FileVisitResult.CONTINUE;
				}
			});
		}
		catch (IOException | URISyntaxException ex)
		{
			throw new JDataRuntimeException("Cannot list the actions", ex);
		}
		// Rows are merged in sort-key order, which is the order in which new rows are inserted.
		for (String className : sorted.values())
		{
			// MERGE keyed on action_class inserts only classes not yet present and sets no other
			// column, so existing labels and enabled flags are kept.
			Helper.update("MERGE INTO menu (action_class) KEY (action_class) VALUES (?)", className);
		}
	}

	public static void main(String[] args)
	{
		// The connection must exist before addMenuRows writes to the menu table.
		Helper.getConnection();
		addMenuRows();
		// The operator and depot come from the operator and depot system properties, defaulting to
		// ADMIN and 1.
		SystemInfo.setOperator(new Operator(System.getProperty("operator", "ADMIN")));
		SystemInfo.DEPOT_LOGGED_IN = Integer.getInteger("depot", 1);
		Helper.log(Level.INFO, TITLE + " started by " + SystemInfo.getOperator().getCod());
		// The frame is built on the event thread, after the menu rows exist.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				new frmMain().setVisible(true);
			}
		});
	}
}
