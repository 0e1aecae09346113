/*
 * Writes a PDF of statements for every customer with a nonzero balance, optionally limited to one
 * customer list. Run first queries the customers, then asks for a file. For each customer it
 * starts a page and prints the customer row, each transaction with an outstanding amount in date
 * and id order, any matching invoice lines, and a closing balance row. It then saves the file and
 * previews it.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.Pdf;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;

public class ifrmStatementDocumentRun extends BaseIFrame
{
	private ifrmStatementDocumentRun(final boolean withDocuments)
	{
		super(withDocuments ? "Statement and Document Run" : "Statement Run");
		setLayout(new FlowLayout());
		// The leading NULL entry stands for all customers.
		final JComboBox<Object> list = new JComboBox<Object>(Helper.column("SELECT NULL UNION ALL SELECT cod FROM customer_list"));
		JButton run = new JButton("Run");
		run.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The selected item is bound twice. A null selection makes the first test true,
				// which skips the list filter.
				List<Object[]> customers = Helper.query("SELECT c.cod, c.name, c.address, b.balance FROM customer_balance b JOIN customer c ON c.cod = b.cod WHERE b.balance <> 0"
						+ " AND (CAST(? AS VARCHAR) IS NULL OR c.cod IN (SELECT customer FROM customer_list_member WHERE list = ?)) ORDER BY 1", list.getSelectedItem(), list.getSelectedItem());
				JFileChooser chooser = new JFileChooser();
				// If no customer has a balance, nothing happens and no file dialog appears;
				// cancelling the dialog also stops the run.
				if (customers.isEmpty() || chooser.showSaveDialog(ifrmStatementDocumentRun.this) != JFileChooser.APPROVE_OPTION)
				{
					return;
				}
				File file = chooser.getSelectedFile();
				try
				{
					Pdf pdf = new Pdf(getTitle());
					for (Object[] customer : customers)
					{
						pdf.newPage();
						pdf.row(customer);
						for (Object[] trans : Helper.query("SELECT type, ref, trans_date, total, outstanding FROM sales_trans WHERE customer = ? AND outstanding <> 0 ORDER BY trans_date, id",
								customer[0]))
						{
							pdf.row(trans);
							// The first two parameters gate the query: lines come back only when
							// withDocuments is true and the transaction type is INV. The invoice
							// is matched by customer and by its id, as text, against the
							// transaction's ref. The leading '' fills the first column so the
							// lines sit under the transaction.
							for (Object[] line : Helper.query("SELECT '', item, description, qty, rate FROM document_line WHERE ? AND ? = 'INV' AND document IN (SELECT id FROM document WHERE type = 'I' AND account = ?"
									+ " AND CAST(id AS VARCHAR) = ?)", withDocuments, trans[0], customer[0], trans[1]))
							{
								pdf.row(line);
							}
						}
						pdf.row("", "", "Balance", customer[3]);
					}
					pdf.save(file);
					Pdf.preview(file, 640, 800);
				}
				catch (IOException ex)
				{
					Helper.errorMessageLogged(ifrmStatementDocumentRun.this, ex, "Not written");
				}
			}
		});
		add(list);
		add(run);
	}

	public static ifrmStatementDocumentRun newIFrame(boolean withDocuments)
	{
		return new ifrmStatementDocumentRun(withDocuments);
	}
}
