/*
 * Each time the action fires, runs a new ProcessCompleteInvoices task under a new
 * DlgProgressMonitor, so no monitor or task is shared between runs.
 */
package ie.galrirel.action.sales.procedures;

import ie.galrirel.accounts.sales.ProcessCompleteInvoices;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.task.DlgProgressMonitor;

import java.awt.event.ActionEvent;

public class CompleteInvoiceProcessingAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
		DlgProgressMonitor dpm = new DlgProgressMonitor();
		dpm.run(new ProcessCompleteInvoices());
	}
}
