/*
 * Small internal frame with a progress bar showing its percentage; callers set the range, display
 * it, then call step once for each item done.
 */
package ie.galrirel.common;

import javax.swing.JInternalFrame;
import javax.swing.JProgressBar;

public class PleaseWait extends JInternalFrame
{
	private final JProgressBar bar = new JProgressBar();

	public PleaseWait(String title)
	{
		super(title);
		bar.setStringPainted(true);
		add(bar);
	}

	public void displayProgress()
	{
		setSize(300, 70);
		setVisible(true);
	}

	public void setMinimum(int minimum)
	{
		bar.setMinimum(minimum);
		// Also sets the value to the new minimum, so the bar starts empty.
		bar.setValue(minimum);
	}

	public void setMaximum(int maximum)
	{
		bar.setMaximum(maximum);
	}

	public void step()
	{
		bar.setValue(bar.getValue() + 1);
		// paintImmediately redraws at once instead of queueing a repaint, so the bar moves even
		// while a loop on the event thread calls step.
		bar.paintImmediately(0, 0, bar.getWidth(), bar.getHeight());
	}
}
