/*
 * Task that completes and posts every new sales invoice and reports the count.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.common.task.Task;

public class ProcessCompleteInvoices implements Task
{
	public String run()
	{
		return SalesLedger.complete("S", "INV") + " invoices completed";
	}
}
