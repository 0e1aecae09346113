/*
 * Responds to the action by getting a frame from IfrmBarcodeSheet.newIFrame and calling showMe on
 * it, ignoring the event.
 */
package ie.galrirel.action.stock.procedures;

import ie.galrirel.action.BaseAction;
import ie.galrirel.barcode.IfrmBarcodeSheet;

import java.awt.event.ActionEvent;

public class BarcodeSheetPrintingAction extends BaseAction {
	@Override
	public void doAction(final ActionEvent e) {
		IfrmBarcodeSheet.newIFrame().showMe();
	}
}
