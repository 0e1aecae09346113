/*
 * Pays suppliers by EFT and writes remittance advices. The normal run sums passed, non-excluded
 * outstanding invoices per supplier. pay then saves a payment batch with one line per supplier,
 * advances EFT.NEXT_NO and writes a CSV file, all within one transaction call. Afterwards it
 * writes advices for that run's payments. The ad hoc window lists payments with no remittance yet
 * and writes advices for all of them.
 */
package ie.galrirel.accounts.purchasesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.purchases.ProcessPurchasePaymentBatch;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class ifrmRemittance extends BaseIFrame
{
	private static final String DUE = "SELECT t.supplier, s.sort_code, s.account_no, SUM(t.outstanding) FROM purchase_trans t JOIN supplier s ON s.cod = t.supplier"
			+ " WHERE t.type = 'INV' AND t.passed = 'Y' AND t.excluded = 'N' AND s.excluded = 'N' AND t.outstanding > 0 GROUP BY t.supplier, s.sort_code, s.account_no ORDER BY t.supplier";
	private static final String AD_HOC = "SELECT id, supplier, ref, -total FROM purchase_trans WHERE type = 'PAY' AND remittance IS NULL ORDER BY id";

	private ifrmRemittance(final boolean adHoc)
	{
		super(adHoc ? "Ad Hoc Remittances" : "Remittance Advice Run");
		final QueryPanel due = new QueryPanel(adHoc ? AD_HOC : DUE, "", adHoc ? "No,Supplier,Reference,Amount" : "Supplier,Sort Code,Account,Amount").defaults();
		due.addButton("Run Remittances", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					Helper.msgBoxI(ifrmRemittance.this, adHoc ? advise("%") : pay(), getTitle());
				}
				catch (RuntimeException ex)
				{
					Helper.errorMessageLogged(ifrmRemittance.this, ex, "Not run");
				}
				// The list is refreshed whether the run succeeded or failed.
				due.run();
			}
		});
		add(due);
	}

	public static ifrmRemittance newIFrame()
	{
		return new ifrmRemittance(false);
	}

	public static ifrmRemittance newAdHocIFrame()
	{
		// Returns null when no payment awaits an advice, so callers must handle a null window.
		return Helper.queryValue(AD_HOC) == null ? null : new ifrmRemittance(true);
	}

	private static String pay()
	{
		final List<Object[]> due = Helper.query(DUE);
		if (due.isEmpty())
		{
			return "Nothing is due";
		}
		// The counter is read once and used for both the file name and the line reference. For
		// example, EFT.NEXT_NO 7 gives payments7.csv and reference EFT 7, and the counter is then
		// stored as 8.
		final int file = Integer.parseInt(Helper.getConfig("EFT.NEXT_NO", "1"));
		final Path path = Paths.get(System.getProperty("user.home")).resolve(Helper.getConfig("EFT.FOLDER", "eft")).resolve("payments" + file + ".csv");
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				ProcessPurchasePaymentBatch batch = new ProcessPurchasePaymentBatch();
				String lines = "";
				for (Object[] row : due)
				{
					// row[3] is the supplier's summed outstanding amount, passed as text.
					batch.addLine((String) row[0], "", "EFT " + file, row[3].toString());
					// Each CSV line holds sort code, account number, amount and the run reference.
					lines += row[1] + "," + row[2] + "," + row[3] + ",EFT " + file + "\n";
				}
				batch.save();
				Helper.update("UPDATE system_config SET val = ? WHERE name = 'EFT.NEXT_NO'", String.valueOf(file + 1));
				try
				{
					Files.createDirectories(path.getParent());
					Files.writeString(path, lines);
				}
				catch (IOException ex)
				{
					// Runnable.run cannot throw checked exceptions, so the IOException is wrapped.
					throw new UncheckedIOException(ex);
				}
			}
		});
		// advise runs after the transaction call with the run's own reference. LIKE with no
		// wildcard matches it exactly, so EFT 7 does not pick up EFT 70.
		return due.size() + " suppliers paid in " + path + "\n" + advise("EFT " + file);
	}

	/**
	 * With % every payment lacking a remittance matches; with a plain reference only payments with
	 * exactly that ref match.
	 */
	private static String advise(String ref)
	{
		List<Object[]> payments = Helper.query("SELECT id, supplier, -total FROM purchase_trans WHERE type = 'PAY' AND remittance IS NULL AND ref LIKE ?", ref);
		for (Object[] payment : payments)
		{
			int id = Helper.nextNumber("REMITTANCE");
			// Each advice is numbered from the REMITTANCE counter. It stores supplier, operating
			// date, amount, and the payment's allocations as "ref amount" pairs joined by commas.
			Helper.update("INSERT INTO remittance SELECT ?, ?, ?, ?, LISTAGG(t.ref || ' ' || a.amount, ', ') FROM allocation a"
					+ " JOIN purchase_trans t ON t.id = a.to_trans WHERE a.ledger = 'P' AND a.from_trans = ?", id, payment[1], SystemInfo.getOperatingDate(), payment[2], payment[0]);
			// Setting remittance stops the payment from being picked up by a later advise call.
			Helper.update("UPDATE purchase_trans SET remittance = ? WHERE id = ?", id, payment[0]);
		}
		return payments.size() + " remittance advices written";
	}
}
