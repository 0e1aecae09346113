/*
 * Runs construct on a new background thread, keeps its result for get, then calls finished on the
 * event thread. If construct throws a RuntimeException, finished is skipped and an error is
 * reported on the event thread. Subclasses override construct, optionally finished, then call
 * start.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import javax.swing.SwingUtilities;

public abstract class SwingWorker
{
	/**
	 * Set on the worker thread; finished is queued only after this write, so get in finished
	 * returns the result, while get before then returns null.
	 */
	private Object value = null;

	public abstract Object construct();

	public void finished()
	{
	}

	public Object get()
	{
		return value;
	}

	public void start()
	{
		new Thread()
		{
			public void run()
			{
				try
				{
					value = construct();
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							finished();
						}
					});
				}
				catch (final RuntimeException ex)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							// The same message is shown whatever the task was.
							Helper.errorMessageLogged(Helper.getMasterFrame(), ex, "Cannot open the screen");
						}
					});
				}
			}
		}.start();
	}
}
