package ie.galrirel;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.frmMain;
import ie.galrirel.action.BaseAction;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Timeout;

/**
 * Starts the program once, on the in-memory database, and drives its screens.
 */
@Timeout(60)
public abstract class GuiTest
{
	static
	{
		frmMain.main(new String[0]);
		while (Helper.getMasterFrame() == null || !Helper.getMasterFrame().isShowing())
		{
			pause();
		}
	}

	protected static void pause()
	{
		try
		{
			Thread.sleep(50);
		}
		catch (InterruptedException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	/** Runs the action behind the licence check, on the event thread, as a menu click would. */
	protected static void run(final BaseAction action) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				action.doAction(null);
			}
		});
	}

	/** Once a new dialog with this title shows, hands it to the step on the event thread. */
	protected static void onDialog(final String title, final Consumer<Dialog> step)
	{
		final Set<Window> showing = new HashSet<Window>();
		for (Window w : Window.getWindows())
		{
			if (w.isShowing())
			{
				showing.add(w);
			}
		}
		new Thread()
		{
			public void run()
			{
				for (int i = 0; i < 200; i++)
				{
					for (final Window w : Window.getWindows())
					{
						if (w instanceof Dialog && w.isShowing() && !showing.contains(w) && title.equals(((Dialog) w).getTitle()))
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									step.accept((Dialog) w);
								}
							});
							return;
						}
					}
					pause();
				}
			}
		}.start();
	}

	/**
	 * Runs the action, hands the dialog or internal frame it opens to the step on the event
	 * thread, then closes it. False when it opens none.
	 */
	protected static boolean open(BaseAction action, final Consumer<Container> step) throws Throwable
	{
		final Set<Window> windows = new HashSet<Window>(Arrays.asList(Window.getWindows()));
		final Set<JInternalFrame> frames = new HashSet<JInternalFrame>(Arrays.asList(HelperSwing.getDesktop().getAllFrames()));
		final CountDownLatch done = new CountDownLatch(1);
		final AtomicReference<Container> opened = new AtomicReference<Container>();
		final AtomicReference<Throwable> failed = new AtomicReference<Throwable>();
		new Thread()
		{
			public void run()
			{
				for (int i = 0; i < 100 && opened.get() == null; i++)
				{
					pause();
					for (Window w : Window.getWindows())
					{
						if (w instanceof Dialog && w.isShowing() && !windows.contains(w))
						{
							opened.set(w);
						}
					}
					for (JInternalFrame f : HelperSwing.getDesktop().getAllFrames())
					{
						if (!frames.contains(f))
						{
							opened.set(f);
						}
					}
				}
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						try
						{
							if (opened.get() != null)
							{
								step.accept(opened.get());
							}
						}
						catch (Throwable ex)
						{
							failed.set(ex);
						}
						finally
						{
							if (opened.get() instanceof Window)
							{
								((Window) opened.get()).dispose();
							}
							else if (opened.get() != null)
							{
								((JInternalFrame) opened.get()).dispose();
							}
							done.countDown();
						}
					}
				});
			}
		}.start();
		run(action);
		done.await();
		if (failed.get() != null)
		{
			throw failed.get();
		}
		return opened.get() != null;
	}

	/**
	 * Opens the action, types the texts (null skips one) in its fields, then in its grid's first
	 * row, selects all rows, clicks the buttons (commas between) and returns the message titled so,
	 * or with no title the grid's cells.
	 */
	protected static String use(BaseAction action, final String button, final String title, final String... texts) throws Throwable
	{
		final AtomicReference<String> said = new AtomicReference<String>();
		open(action, new Consumer<Container>()
		{
			public void accept(Container c)
			{
				java.util.List<JTextField> fields = findAll(c, JTextField.class);
				JTable grid = find(c, JTable.class);
				for (int i = 0; i < texts.length; i++)
				{
					if (texts[i] == null)
					{
						continue;
					}
					if (i < fields.size())
					{
						fields.get(i).setText(texts[i]);
					}
					else
					{
						grid.setValueAt(texts[i], 0, i - fields.size());
					}
				}
				click(c, "Run");
				if (grid != null)
				{
					grid.selectAll();
				}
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
				said.set(title == null ? cells : message.get());
			}
		});
		return said.get();
	}

	/** The first component of the type under the container, depth first. */
	protected static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
			{
				return type.cast(child);
			}
			if (child instanceof Container)
			{
				T found = find((Container) child, type);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/** Every component of the type under the container, depth first. */
	protected static <T extends Component> java.util.List<T> findAll(Container c, Class<T> type)
	{
		java.util.List<T> found = new java.util.ArrayList<T>();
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

	/** Closes the next new dialog with this title and keeps its message. */
	protected static AtomicReference<String> closeMessage(String title)
	{
		final AtomicReference<String> message = new AtomicReference<String>();
		onDialog(title, new Consumer<Dialog>()
		{
			public void accept(Dialog d)
			{
				message.set(String.valueOf(find(d, javax.swing.JOptionPane.class).getMessage()));
				d.dispose();
			}
		});
		return message;
	}

	/** Answers the next input boxes with that title, one text each; null cancels. */
	protected static void answer(final String title, final String... texts)
	{
		onDialog(title, new Consumer<Dialog>()
		{
			public void accept(Dialog d)
			{
				if (texts.length > 1)
				{
					answer(title, java.util.Arrays.copyOfRange(texts, 1, texts.length));
				}
				if (texts[0] == null)
				{
					click(d, "Cancel");
					return;
				}
				find(d, javax.swing.JTextField.class).setText(texts[0]);
				click(d, "OK");
			}
		});
	}

	protected static void click(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
			{
				((AbstractButton) child).doClick();
				return;
			}
			if (child instanceof Container)
			{
				click((Container) child, text);
			}
		}
	}
}
