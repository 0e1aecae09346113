/*
 * Task that calls SalesLedger.complete with ledger P and pattern %, and reports the returned
 * count.
 */
package ie.galrirel.accounts.purchases;

import ie.galrirel.accounts.sales.SalesLedger;
import ie.galrirel.common.task.Task;

public class ProcessCompleteBatches implements Task
{
	public String run()
	{
		return SalesLedger.complete("P", "%") + " invoices and credit notes completed";
	}
}
