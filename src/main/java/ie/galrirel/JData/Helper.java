/*
 * Provides the shared database access and Swing helpers used across the application. Every query,
 * update and transaction runs on one lazily opened JDBC connection held in a static field.
 * SQLExceptions are rethrown as the unchecked JDataRuntimeException. transaction tells an outer
 * call from a nested one by the connection's auto-commit flag, so all database work must go
 * through getConnection rather than a separate connection. The rest covers message boxes, a log
 * file attached on first use, and global font changes that refresh the registered master frame.
 */
package ie.galrirel.JData;

import ie.galrirel.accounts.common.SystemInfo;

import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class Helper
{
	private static final Logger LOG = Logger.getLogger("ie.galrirel");
	/**
	 * Single connection shared by every static method; it stays null until an open succeeds.
	 */
	private static Connection connection = null;
	private static JFrame masterFrame = null;

	/**
	 * On first call, opens the URL in the jdata.url system property, or an H2 file database under
	 * the user's home when it is unset. It then runs the schema script from the classpath on that
	 * connection. Synchronized so two threads cannot open two connections.
	 */
	public static synchronized Connection getConnection()
	{
		if (connection == null)
		{
			String url = System.getProperty("jdata.url", "jdbc:h2:~/galrirel/accounts");
			try
			{
				connection = DriverManager.getConnection(url, "sa", "");
				connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/ie/galrirel/JData/schema.sql'");
			}
			catch (SQLException ex)
			{
				// Reset so a failed open is tried again on the next call, rather than caching a
				// connection whose schema script failed.
				connection = null;
				throw new JDataRuntimeException("Cannot open the database " + url, ex);
			}
		}
		return connection;
	}

	public static String getDatabaseURL()
	{
		try
		{
			return getConnection().getMetaData().getURL();
		}
		catch (SQLException ex)
		{
			throw new JDataRuntimeException("Cannot read the database URL", ex);
		}
	}

	/**
	 * Binds params in order to placeholders 1, 2 and so on, so their count must match the
	 * placeholders in sql. The caller closes the statement.
	 */
	private static PreparedStatement prepare(String sql, Object... params) throws SQLException
	{
		PreparedStatement ps = getConnection().prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
		{
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	public static List<Object[]> query(String sql, Object... params)
	{
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery())
		{
			List<Object[]> rows = new ArrayList<Object[]>();
			// Each row is copied into an Object array indexed from 0, while JDBC columns start at
			// 1. No rows gives an empty list, never null.
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next())
			{
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++)
				{
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
			return rows;
		}
		catch (SQLException ex)
		{
			throw new JDataRuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Takes the first column of every row, for example to fill combo boxes; an empty result gives
	 * an empty array.
	 */
	public static Object[] column(String sql, Object... params)
	{
		List<Object[]> rows = query(sql, params);
		Object[] values = new Object[rows.size()];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = rows.get(i)[0];
		}
		return values;
	}

	public static Object queryValue(String sql, Object... params)
	{
		List<Object[]> rows = query(sql, params);
		// Returns null both when there is no row and when the first value is SQL NULL; getConfig
		// and nextNumber treat the two alike.
		return rows.isEmpty() ? null : rows.get(0)[0];
	}

	public static int update(String sql, Object... params)
	{
		try (PreparedStatement ps = prepare(sql, params))
		{
			return ps.executeUpdate();
		}
		catch (SQLException ex)
		{
			throw new JDataRuntimeException(ex.getMessage(), ex);
		}
	}

	/** Runs the work as one transaction (or as part of the one running): all of it is written, or on an exception none. */
	public static synchronized void transaction(Runnable work)
	{
		Connection con = getConnection();
		try
		{
			// Auto-commit is already off when an outer transaction call is running. The work then
			// joins that transaction, and the outer call commits or rolls back.
			if (!con.getAutoCommit())
			{
				work.run();
				return;
			}
			con.setAutoCommit(false);
			try
			{
				work.run();
				con.commit();
			}
			catch (RuntimeException ex)
			{
				// Only runtime exceptions can reach here, because Runnable.run cannot throw
				// checked ones; the exception is rethrown after the rollback.
				con.rollback();
				throw ex;
			}
			finally
			{
				// Turning auto-commit back on makes later single updates commit at once, and makes
				// the next transaction call count as the outermost one.
				con.setAutoCommit(true);
			}
		}
		catch (SQLException ex)
		{
			throw new JDataRuntimeException(ex.getMessage(), ex);
		}
	}

	public static void audit(String table, String key, String text)
	{
		// Records the current operator's code from SystemInfo, with the database clock as the
		// timestamp.
		update("INSERT INTO audit (ts, operator, tbl, cod, text) VALUES (CURRENT_TIMESTAMP, ?, ?, ?, ?)",
				SystemInfo.getOperator().getCod(), table, key, text);
	}

	/**
	 * Hands out 1 for a name with no sequence row and stores the number after the one returned. No
	 * row gives 1 and stores 2; a stored 7 gives 7 and stores 8. Synchronized so callers in this
	 * process cannot read the same value between the select and the merge.
	 */
	public static synchronized int nextNumber(String name)
	{
		Object next = queryValue("SELECT next_no FROM sequence WHERE name = ?", name);
		int no = next == null ? 1 : ((Number) next).intValue();
		update("MERGE INTO sequence (name, next_no) KEY (name) VALUES (?, ?)", name, no + 1);
		return no;
	}

	public static String getConfig(String name, String defaultValue)
	{
		Object val = queryValue("SELECT val FROM system_config WHERE name = ?", name);
		// The default applies when the row is missing or its value is NULL.
		return val == null ? defaultValue : val.toString();
	}

	public static void msgBoxE(Component parent, String text, String title)
	{
		JOptionPane.showMessageDialog(parent, text, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void msgBoxI(Component parent, String text, String title)
	{
		JOptionPane.showMessageDialog(parent, text, title, JOptionPane.INFORMATION_MESSAGE);
	}

	public static int msgBoxYesNo(Component parent, String text, String title)
	{
		// Returns the JOptionPane constant for the choice, which is CLOSED_OPTION when the dialog
		// is closed without an answer.
		return JOptionPane.showConfirmDialog(parent, text, title, JOptionPane.YES_NO_OPTION);
	}

	public static boolean msgBoxOKCancel(Component parent, String text, String title)
	{
		return JOptionPane.showConfirmDialog(parent, text, title, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
	}

	public static JFrame getMasterFrame()
	{
		return masterFrame;
	}

	public static void setMasterFrame(JFrame frame)
	{
		masterFrame = frame;
	}

	public static File getLogFile()
	{
		return new File(System.getProperty("user.home"), "galrirel/accounts.log");
	}

	public static synchronized void log(Level level, String text)
	{
		// No handler yet means the file has not been opened. If opening fails, nothing is added,
		// so the next call tries again.
		if (LOG.getHandlers().length == 0)
		{
			try
			{
				getLogFile().getParentFile().mkdirs();
				FileHandler handler = new FileHandler(getLogFile().getPath(), true);
				handler.setFormatter(new SimpleFormatter());
				LOG.addHandler(handler);
			}
			catch (IOException ex)
			{
				LOG.log(Level.WARNING, "Cannot open the log file", ex);
			}
		}
		LOG.log(level, text);
	}

	public static void errorMessageLogged(Component parent, Throwable ex, String text)
	{
		// The log gets the exception's toString, which includes its class; the user sees only its
		// message.
		log(Level.SEVERE, text + ": " + ex);
		msgBoxE(parent, text + "\n" + ex.getMessage(), "Error");
	}

	public static String getFontFamily()
	{
		return UIManager.getFont("Label.font").getFamily();
	}

	public static int getFontSize()
	{
		return UIManager.getFont("Label.font").getSize();
	}

	/**
	 * Replaces every Font entry in the UI defaults with the given family and size, keeping each
	 * entry's style. FontUIResource marks the new fonts as look-and-feel defaults, so components
	 * take them when their UI is updated.
	 */
	public static void setUIFonts(String family, int size)
	{
		Enumeration<Object> keys = UIManager.getDefaults().keys();
		while (keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			Object value = UIManager.get(key);
			if (value instanceof Font)
			{
				UIManager.put(key, new FontUIResource(family, ((Font) value).getStyle(), size));
			}
		}
		// Only the master frame's component tree is refreshed, and only when one has been set.
		if (masterFrame != null)
		{
			SwingUtilities.updateComponentTreeUI(masterFrame);
		}
	}
}
