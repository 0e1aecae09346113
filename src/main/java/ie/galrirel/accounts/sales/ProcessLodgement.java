/*
 * Lodges a set of sales payments to a bank under a new lodgement number, inside one
 * Helper.transaction.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.JDataRuntimeException;

import java.time.LocalDate;

public class ProcessLodgement
{
	public int save(final String bank, final LocalDate date, final Object[] payments)
	{
		final int id = Helper.nextNumber("LODGEMENT");
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				for (Object payment : payments)
				{
					// Only payments not yet lodged are marked; a payment already in another
					// lodgement keeps it.
					Helper.update("UPDATE sales_trans SET lodgement = ? WHERE id = ? AND lodgement IS NULL", id, payment);
				}
				// Payments are negative, so -SUM gives a positive lodged amount. HAVING COUNT(*) >
				// 0 makes the insert write no row when nothing was marked; the resulting 0 raises
				// "Lodged already".
				if (Helper.update("INSERT INTO lodgement SELECT ?, ?, ?, -SUM(total) FROM sales_trans WHERE lodgement = ? HAVING COUNT(*) > 0", id, date, bank, id) == 0)
				{
					throw new JDataRuntimeException("Lodged already", null);
				}
				Helper.audit("lodgement", String.valueOf(id), "lodged in " + bank);
			}
		});
		return id;
	}
}
