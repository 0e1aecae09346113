package ie.galrirel.accounts.sales;

import ie.galrirel.JData.Helper;

import java.time.LocalDate;

/**
 * Lodges payments in a bank account: one lodgement of their total, the payments marked with it.
 */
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
					Helper.update("UPDATE sales_trans SET lodgement = ? WHERE id = ? AND lodgement IS NULL", id, payment);
				}
				Helper.update("INSERT INTO lodgement SELECT ?, ?, ?, -SUM(total) FROM sales_trans WHERE lodgement = ?", id, date, bank, id);
				Helper.audit("lodgement", String.valueOf(id), "lodged in " + bank);
			}
		});
		return id;
	}
}
