/*
 * Opens the AuditIfrm frame by passing its class to Loader whenever the action fires.
 */
package ie.galrirel.action.admin.file.open;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class AuditAction extends BaseAction
{
	public void doAction(ActionEvent e)
	{
		Loader.load(ie.galrirel.accounts.common.AuditIfrm.class);
	}
}
