package ie.galrirel.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Cancel cancels the task; whoever runs the task closes the dialog.
 */
public class DlgCancel extends BaseDialog
{
	public DlgCancel(final Cancellable task)
	{
		super("Please Wait");
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				task.cancel();
			}
		});
		add(cancel);
		pack();
	}
}
