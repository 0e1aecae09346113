/*
 * About dialog listing the application title and version, the database URL, the current operator's
 * code and the depot, one per row in a padded single-column grid, with the base dialog's OK and
 * Cancel.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.frmMain;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class dlgAboutJPoint extends BaseDialog
{
	public dlgAboutJPoint()
	{
		super("About");
		JPanel panel = new JPanel(new GridLayout(0, 1, 4, 4));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		panel.add(new JLabel(frmMain.TITLE + " " + frmMain.VERSION));
		panel.add(new JLabel("Database: " + Helper.getDatabaseURL()));
		// Read once when the dialog is built, so it does not follow later changes.
		panel.add(new JLabel("Operator: " + SystemInfo.getOperator().getCod()));
		panel.add(new JLabel("Depot: " + SystemInfo.getDepot()));
		getContentPane().add(panel);
		addOKCancel();
	}
}
