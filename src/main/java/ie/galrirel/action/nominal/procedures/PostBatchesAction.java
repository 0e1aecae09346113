/*
 * Passes the ifrmBatchUpdate class to Loader.load whenever the action fires; the event is not
 * read.
 */
package ie.galrirel.action.nominal.procedures;

import ie.galrirel.accounts.nominalUI.ifrmBatchUpdate;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class PostBatchesAction extends BaseAction {

	public void doAction(ActionEvent e) {
		Loader.load(ifrmBatchUpdate.class);			
	} 

}
