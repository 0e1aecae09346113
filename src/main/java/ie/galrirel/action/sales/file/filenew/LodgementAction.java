package ie.galrirel.action.sales.file.filenew;

import ie.galrirel.accounts.sales.ProcessLodgement;
import ie.galrirel.accounts.salesUI.ifrmLodgement;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for displaying a new lodgement frame.
 */
public class LodgementAction extends BaseAction {

	/**
	 * Display a new lodgement frame.
	 */
	public void doAction(ActionEvent e)	{
		
		// Only the frame and session classes are passed; unlike the journal action, no session
		// instance is built here.
		Loader.load(ifrmLodgement.class, ProcessLodgement.class);
	}
}
