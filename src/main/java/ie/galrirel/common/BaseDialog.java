/*
 * Base for modal dialogs, owned by the master frame and disposed on close. Subclasses add their
 * content, may call addOKCancel, and override ok. OK sets returnStatus to 1 and closes only when
 * ok returns true; Cancel or closing the window leaves it at 0. showMe packs the dialog,
 * optionally fills the screen, centres it on the owner and shows it, blocking until it closes.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class BaseDialog extends JDialog
{
	private int returnStatus = 0;

	public BaseDialog(String title)
	{
		super(Helper.getMasterFrame(), title, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
	}

	protected void addOKCancel()
	{
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (ok())
				{
					returnStatus = 1;
					dispose();
				}
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Pressing Enter triggers OK.
		getRootPane().setDefaultButton(ok);
	}

	/**
	 * Return false to keep the dialog open, for example after a failed check.
	 */
	protected boolean ok()
	{
		return true;
	}

	public int getReturnStatus()
	{
		return returnStatus;
	}

	public void showMe()
	{
		showMe(false);
	}

	public void showMe(boolean maximised)
	{
		pack();
		if (maximised)
		{
			setSize(Toolkit.getDefaultToolkit().getScreenSize());
		}
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}
}
