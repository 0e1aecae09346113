/*
 * Builds a PDF of sales payments per period, giving the count and -SUM(total), which is positive
 * because payments are negative. It writes a temp file that previewPDFDialog shows, so
 * generateReport must run first. stop only changes what ok returns.
 */
package ie.galrirel.accounts.sales;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.Pdf;

import java.io.File;
import java.io.IOException;

public class rptPeriodTotalsReport
{
	private volatile boolean stopped = false;
	private File file = null;

	public void generateReport() throws IOException
	{
		Pdf pdf = new Pdf("Cash collected by period");
		pdf.newPage();
		pdf.row("Period", "Payments", "Amount");
		for (Object[] row : Helper.query("SELECT period, COUNT(*), -SUM(total) FROM sales_trans WHERE type = 'PAY' GROUP BY period ORDER BY period"))
		{
			pdf.row(row);
		}
		file = File.createTempFile("periodtotals", ".pdf");
		pdf.save(file);
	}

	public boolean ok()
	{
		return !stopped;
	}

	public void previewPDFDialog(int width, int height) throws IOException
	{
		Pdf.preview(file, width, height);
	}

	public void stop()
	{
		stopped = true;
	}
}
