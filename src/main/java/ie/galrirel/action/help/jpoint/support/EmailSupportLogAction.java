/*
 * Asks through a yes/no box whether to email the support log and, only on a yes answer, hands the
 * sending to AutoEmailSupport.
 */
package ie.galrirel.action.help.jpoint.support;

import ie.galrirel.JData.Helper;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.AutoEmailSupport;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class EmailSupportLogAction extends BaseAction
{
	@Override
	public void doAction(ActionEvent e)
	{
		int result = Helper.msgBoxYesNo(Helper.getMasterFrame(), 
									"Do you wish to email "
								 + "Support Log to JPoint Support?",
									 "Email Support Log?");
		
		// Any result other than YES_OPTION sends nothing; the string passed describes the menu
		// that triggered the send.
		if (result == JOptionPane.YES_OPTION)
			AutoEmailSupport.sendLogFile("frmMain 'Help' menu Used to Mail this Log File.");
	}
}
