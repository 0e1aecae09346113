package ie.galrirel.accounts.sales;

import ie.galrirel.common.task.Task;

/**
 * Completes the new credit notes and posts them.
 */
public class ProcessCompleteCreditNotes implements Task
{
	public String run()
	{
		return SalesLedger.complete("S", "CRN") + " credit notes completed";
	}
}
