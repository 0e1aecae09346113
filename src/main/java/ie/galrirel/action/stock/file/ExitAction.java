/*
 * Menu action whose doAction stops the whole Java process at once with exit status 0, closing
 * every window with it.
 */
package ie.galrirel.action.stock.file;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class ExitAction extends BaseAction
{
	/**
	 * Quit the system.
	 */
    public void doAction(ActionEvent e)
    {
        System.exit(0);
    }
}
