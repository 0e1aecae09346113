/*
 * Base class for GUI tests that drive the running application. The static block starts the main
 * window once per JVM. Helpers then find actions, open their windows, fill text fields and grid
 * cells, press buttons and capture message dialogs. Dialogs are handled by background threads that
 * poll the window list for a newly shown dialog with a given title and then act on it on the Swing
 * event thread. A watcher such as closeMessage or answer must therefore be set up before the click
 * that raises the dialog. Tests run in method-name order against one database, so later tests
 * build on earlier data.
 */
package ie.galrirel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.frmMain;
import ie.galrirel.action.BaseAction;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

/**
 * Each test fails after 60 seconds, which ends a run stuck on a dialog that no watcher answers.
 */
@Timeout(60)
@TestMethodOrder(MethodOrderer.MethodName.class)
public abstract class GuiTest
{
	static
	{
		frmMain.main(new String[0]);
		// Waits until the master frame exists and is on screen, so no test acts on a window still
		// being built.
		while (Helper.getMasterFrame() == null || !Helper.getMasterFrame().isShowing())
		{
			pause();
		}
	}

	protected static void pause()
	{
		try
		{
			// 50 ms is the polling step of the wait loops.
			Thread.sleep(50);
		}
		catch (InterruptedException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	protected static String value(String sql, Object... params)
	{
		return String.valueOf(Helper.queryValue(sql, params));
	}

	protected static BaseAction action(String name)
	{
		try
		{
			// A name with a dot is a path under ie.galrirel.action; a bare name is matched by
			// suffix in the menu table. HAVING COUNT(*) = 1 returns no row when the name is
			// missing or ambiguous, so value gives the text null and Class.forName fails.
			return (BaseAction) Class.forName(name.contains(".") ? "ie.galrirel.action." + name
					: value("SELECT MAX(action_class) FROM menu WHERE action_class LIKE ? HAVING COUNT(*) = 1", "%." + name)).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	protected static void run(BaseAction action)
	{
		try
		{
			// Runs the action on the event thread and waits for it. A modal dialog it opens keeps
			// this call blocked, which is why watchers run on their own threads.
			SwingUtilities.invokeAndWait(() -> action.doAction(null));
		}
		catch (Exception ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	protected static void onDialog(String title, Consumer<Dialog> step)
	{
		// Snapshot of the windows already showing, so only a dialog shown later with the title is
		// handled.
		Set<Window> showing = new HashSet<>(Arrays.asList(Window.getWindows()));
		showing.removeIf(w -> !w.isShowing());
		new Thread(() -> {
			// Polls for about 10 seconds (200 × 50 ms) and gives up silently if no such dialog
			// appears.
			for (int i = 0; i < 200; i++)
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof Dialog && w.isShowing() && !showing.contains(w) && title.equals(((Dialog) w).getTitle()))
					{
						// The step runs on the event thread, where Swing components must be
						// touched.
						SwingUtilities.invokeLater(() -> step.accept((Dialog) w));
						return;
					}
				}
				pause();
			}
		}).start();
	}

	protected static File choose(String title, String text) throws IOException
	{
		// Writes the text to a temporary CSV file and arms the next file dialog with this title to
		// select and approve it.
		File file = File.createTempFile("test", ".csv");
		Files.writeString(file.toPath(), text);
		onDialog(title, d -> {
			find(d, JFileChooser.class).setSelectedFile(file);
			find(d, JFileChooser.class).approveSelection();
		});
		return file;
	}

	protected static boolean open(BaseAction action, Consumer<Container> step)
	{
		// Windows and internal frames that exist before the action, so the one it opens can be
		// told apart.
		Set<Object> old = new HashSet<>(Arrays.asList(Window.getWindows()));
		old.addAll(Arrays.asList(HelperSwing.getDesktop().getAllFrames()));
		CountDownLatch done = new CountDownLatch(1);
		AtomicReference<Container> opened = new AtomicReference<>();
		AtomicReference<Throwable> failed = new AtomicReference<>();
		new Thread(() -> {
			// Checks every 50 ms for up to about 5 seconds. The last new internal frame or showing
			// dialog in the list is taken as the one opened; other new windows are dropped.
			for (int i = 0; i < 100 && opened.get() == null; i++)
			{
				pause();
				List<Container> all = new ArrayList<>(Arrays.asList(Window.getWindows()));
				all.addAll(Arrays.asList(HelperSwing.getDesktop().getAllFrames()));
				all.removeIf(w -> old.contains(w) || w instanceof Window && !(w instanceof Dialog && w.isShowing()));
				opened.set(all.isEmpty() ? null : all.get(all.size() - 1));
			}
			SwingUtilities.invokeLater(() -> {
				try
				{
					// The step runs on the event thread. Any failure is kept so it can be rethrown
					// on the test thread, and the opened window is disposed either way.
					if (opened.get() != null)
					{
						step.accept(opened.get());
					}
				}
				catch (Throwable ex)
				{
					failed.set(ex);
				}
				if (opened.get() instanceof Window)
				{
					((Window) opened.get()).dispose();
				}
				else if (opened.get() != null)
				{
					((JInternalFrame) opened.get()).dispose();
				}
				done.countDown();
			});
		}).start();
		// The watcher thread is started before the action runs, and the test thread waits on the
		// latch rather than on the action.
		run(action);
		while (done.getCount() > 0)
		{
			pause();
		}
		if (failed.get() != null)
		{
			throw new AssertionError(failed.get());
		}
		// False when nothing new appeared within the wait.
		return opened.get() != null;
	}

	/**
	 * Texts fill the text fields in component order, then the grid cells row by row, and null
	 * skips a place. With 3 fields and a 4-column grid, text 9 lands at row (9-3)/4 = 1, column
	 * (9-3)%4 = 2. The method presses Run, watches for a message titled title and clicks each
	 * comma-separated button. It returns that message, or the grid cells joined by | when title is
	 * null.
	 */
	protected static String use(BaseAction action, String button, String title, String... texts)
	{
		AtomicReference<String> said = new AtomicReference<>();
		open(action, c -> {
			List<JTextField> fields = findAll(c, JTextField.class);
			JTable grid = find(c, JTable.class);
			for (int i = 0; i < texts.length; i++)
			{
				if (texts[i] != null && i < fields.size())
				{
					fields.get(i).setText(texts[i]);
				}
				else if (texts[i] != null)
				{
					grid.setValueAt(texts[i], (i - fields.size()) / grid.getColumnCount(), (i - fields.size()) % grid.getColumnCount());
				}
			}
			// click does nothing when no button has the text, so windows without Run are also
			// handled.
			click(c, "Run");
			if (grid != null)
			{
				grid.selectAll();
			}
			// String.valueOf turns a null title into the text null, which is the title this
			// watcher then waits for.
			AtomicReference<String> message = closeMessage(String.valueOf(title));
			for (String name : button.split(","))
			{
				click(c, name);
			}
			String cells = "";
			for (int r = 0; grid != null && r < grid.getRowCount(); r++)
			{
				for (int col = 0; col < grid.getColumnCount(); col++)
				{
					cells += grid.getValueAt(r, col) + "|";
				}
			}
			// Returns null when no message came. getAndSet stores an empty string, so
			// compareAndSet fails for any later dialog and that dialog is left open.
			said.set(title == null ? cells : message.getAndSet(""));
		});
		return said.get();
	}

	protected static String use(String action, String button, String title, String... texts)
	{
		return use(action(action), button, title, texts);
	}

	protected static void shows(String action, String parameter, String shown)
	{
		// Passes only if the grid shows the text and the number of internal frames is back to what
		// it was.
		int frames = HelperSwing.getDesktop().getAllFrames().length;
		String all = use(action, "", null, parameter);
		assertTrue(all.contains(shown) && HelperSwing.getDesktop().getAllFrames().length == frames, all);
	}

	protected static <T extends Component> T find(Container c, Class<T> type)
	{
		// First match of a depth-first search, or null when there is none.
		return findAll(c, type).stream().findFirst().orElse(null);
	}

	protected static <T extends Component> List<T> findAll(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Container)
			{
				found.addAll(findAll((Container) child, type));
			}
		}
		return found;
	}

	protected static AtomicReference<String> closeMessage(String title)
	{
		AtomicReference<String> message = new AtomicReference<>();
		onDialog(title, d -> {
			// Only the first dialog is recorded and disposed; the JOptionPane message is kept as
			// text.
			if (message.compareAndSet(null, String.valueOf(find(d, JOptionPane.class).getMessage())))
			{
				d.dispose();
			}
		});
		return message;
	}

	protected static void answer(String title, String... texts)
	{
		onDialog(title, d -> {
			// Arms the watcher for the next dialog before pressing a button on this one, so a
			// chain of same-titled prompts is answered in order. A null answer presses Cancel.
			if (texts.length > 1)
			{
				answer(title, Arrays.copyOfRange(texts, 1, texts.length));
			}
			if (texts[0] != null)
			{
				find(d, JTextField.class).setText(texts[0]);
			}
			click(d, texts[0] == null ? "Cancel" : "OK");
		});
	}

	protected static void click(Container c, String text)
	{
		for (AbstractButton button : findAll(c, AbstractButton.class))
		{
			// Every button with the text is clicked, not only the first.
			if (text.equals(button.getText()))
			{
				button.doClick();
			}
		}
	}
}
