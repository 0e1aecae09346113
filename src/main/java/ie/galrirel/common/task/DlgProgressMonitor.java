/*
 * Dialog with an indeterminate "Working..." bar that runs a Task on a background SwingWorker and,
 * when it ends, replaces the bar with a scrollable text area showing the task's returned string. A
 * RuntimeException from the task is logged and shown as "Failed: " plus its message instead.
 */
package ie.galrirel.common.task;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.SwingWorker;

import java.awt.Dimension;
import java.util.logging.Level;

import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DlgProgressMonitor extends BaseDialog
{
	private final JProgressBar bar = new JProgressBar();

	public DlgProgressMonitor()
	{
		super("Progress");
		bar.setIndeterminate(true);
		bar.setStringPainted(true);
		bar.setString("Working...");
		bar.setPreferredSize(new Dimension(300, 30));
		add(bar);
		addOKCancel();
	}

	public void run(final Task task)
	{
		new SwingWorker()
		{
			public Object construct()
			{
				try
				{
					return task.run();
				}
				catch (RuntimeException ex)
				{
					Helper.log(Level.SEVERE, ex.toString());
					return "Failed: " + ex.getMessage();
				}
			}

			public void finished()
			{
				// The bar is removed from the content pane before the text area is added.
				getContentPane().remove(bar);
				// A null result shows as "null".
				add(new JScrollPane(new JTextArea(String.valueOf(get()))));
				pack();
			}
		}.start();
		showMe();
	}
}
