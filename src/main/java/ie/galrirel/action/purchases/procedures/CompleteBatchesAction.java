/*
 * Each time it fires, builds a new ProcessCompleteBatches task and runs it under a new
 * DlgProgressMonitor, so no task or monitor is reused between calls.
 */
package ie.galrirel.action.purchases.procedures;

import ie.galrirel.accounts.purchases.ProcessCompleteBatches;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.task.DlgProgressMonitor;

import java.awt.event.ActionEvent;

/**
 * This action marks batches of purchases as complete
 */

public class CompleteBatchesAction extends BaseAction
{
   public void doAction(ActionEvent e)
   {
      DlgProgressMonitor progressMonitor = new DlgProgressMonitor(); 
      progressMonitor.run(new ProcessCompleteBatches());
   }
}
