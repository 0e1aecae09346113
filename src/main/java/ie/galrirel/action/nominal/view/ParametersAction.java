/*
 * Passes the ifrmParameters class to Loader.load whenever the action fires, without reading the
 * event.
 */
package ie.galrirel.action.nominal.view;

import ie.galrirel.accounts.nominalUI.ifrmParameters;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class ParametersAction  extends BaseAction{

	public void doAction(ActionEvent e) {
		Loader.load(ifrmParameters.class);
	} 
}
