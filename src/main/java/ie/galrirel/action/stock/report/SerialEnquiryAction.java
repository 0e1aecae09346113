/*
 * Each action gets a frame from IfrmSerialEnquiry.newIFrame and calls showMe on it, ignoring the
 * event.
 */
package ie.galrirel.action.stock.report;

import ie.galrirel.PointOfHireUI.IfrmSerialEnquiry;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SerialEnquiryAction extends BaseAction {
	public void doAction(ActionEvent e) {
		IfrmSerialEnquiry.newIFrame().showMe();
	}
}
