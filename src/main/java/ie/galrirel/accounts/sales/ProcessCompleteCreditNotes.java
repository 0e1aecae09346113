/*
 * Task that completes and posts every new sales credit note and reports the count.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.common.task.Task;

public class ProcessCompleteCreditNotes implements Task
{
	public String run()
	{
		return SalesLedger.complete("S", "CRN") + " credit notes completed";
	}
}
