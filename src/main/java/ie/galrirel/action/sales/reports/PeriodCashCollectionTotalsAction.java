/*
 * Builds and previews the period totals report on a new thread while a DlgCancel dialog is shown;
 * the dialog gets this action as its Cancellable, so cancel can stop the report held in
 * rptPeriodTotals.
 */
package ie.galrirel.action.sales.reports;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.sales.rptPeriodTotalsReport;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Cancellable;
import ie.galrirel.common.DlgCancel;

import java.awt.event.ActionEvent;

public class PeriodCashCollectionTotalsAction extends BaseAction implements Cancellable {

	private DlgCancel dlgCancel = null;
	private rptPeriodTotalsReport rptPeriodTotals = null;
	private Thread t = null;

	public void doAction(ActionEvent e) {
		handleSalesPeriodTotals();
	}

	private void handleSalesPeriodTotals() {

		threadProcess();
	}

	private void threadProcess() {
		t = new Thread(new Runnable() {

			public void run() {
				doProcess();
			}
		});
		dlgCancel = new DlgCancel(this);
		dlgCancel.setLocationRelativeTo(Helper.getMasterFrame());
		// The thread is started before the dialog is shown, and doProcess disposes that dialog in
		// its finally block whether the report completes, fails or is stopped.
		t.start();
		dlgCancel.show();
	}

	private void doProcess() {
		try {
			rptPeriodTotals = new rptPeriodTotalsReport();
			rptPeriodTotals.generateReport();
			// The PDF preview, sized 640 by 650, opens only when the report reports ok after
			// generation.
			if (rptPeriodTotals.ok()) {
				rptPeriodTotals.previewPDFDialog(640, 650);
			}
		} catch (Exception te) {
			Helper.errorMessageLogged(Helper.getMasterFrame(), te,
					"Error running Report");
		} finally {
			if (dlgCancel != null) {
				dlgCancel.dispose();
				dlgCancel = null;
			}

		}
	}

	/**
	 * Does nothing if the worker thread has not yet created the report.
	 */
	public void cancel() {
		if (rptPeriodTotals != null) {
			rptPeriodTotals.stop();
		}
	}
}
