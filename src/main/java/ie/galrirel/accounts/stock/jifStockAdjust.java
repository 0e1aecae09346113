/*
 * Base form for stock entries: one label and text field for each comma-separated label, plus a
 * Save button. Save trims every field, checks the first against the exists query, then calls save,
 * which subclasses override. A non-null result from save is shown as an error and the form stays
 * open; null shows Saved and closes the form. This class's own save records an adjustment.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class jifStockAdjust extends BaseIFrame
{
	/**
	 * Holds one field per label, in label order, and save reads them by index.
	 */
	private final JTextField[] fields;

	protected jifStockAdjust(String title, String labels)
	{
		// The default check accepts only stock-type products.
		this(title, labels, "SELECT cod FROM product WHERE cod = ? AND type = 'S'");
	}

	protected jifStockAdjust(String title, final String labels, final String exists)
	{
		super(title);
		getContentPane().setLayout(new GridLayout(0, 2, 4, 4));
		fields = new JTextField[labels.split(",").length];
		for (int i = 0; i < fields.length; i++)
		{
			add(new JLabel(labels.split(",")[i]));
			add(fields[i] = new JTextField(12));
		}
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String[] texts = new String[fields.length];
				for (int i = 0; i < texts.length; i++)
				{
					texts[i] = fields[i].getText().trim();
				}
				try
				{
					// The exists query takes the first field as its only parameter; when it finds
					// nothing, the message reads "No Product" followed by the code.
					String error = Helper.queryValue(exists, texts[0]) == null ? "No " + labels.split(",")[0] + " " + texts[0] : save(texts);
					if (error != null)
					{
						Helper.msgBoxE(jifStockAdjust.this, error, "Not Saved");
						return;
					}
				}
				catch (RuntimeException ex)
				{
					// Any runtime failure, such as a bad number given to BigDecimal or
					// Integer.valueOf, gets this one fixed message and leaves the form open.
					Helper.msgBoxE(jifStockAdjust.this, "Not a number or not a date", "Not Saved");
					return;
				}
				Helper.msgBoxI(jifStockAdjust.this, "Saved", getTitle());
				dispose();
			}
		});
		add(save);
	}

	public static jifStockAdjust newIFrame()
	{
		return new jifStockAdjust("Stock Adjustment", "Product,Depot,Quantity,Reason");
	}

	/**
	 * Returns the product's cost, or 0 when the cost column is null.
	 */
	protected static BigDecimal cost(String product)
	{
		return (BigDecimal) Helper.queryValue("SELECT COALESCE(cost, 0) FROM product WHERE cod = ?", product);
	}

	protected String save(String[] texts)
	{
		BigDecimal qty = new BigDecimal(texts[2]);
		// The fields are Product, Depot, Quantity and Reason. The value is quantity times cost, so
		// -2 at 7.50 gives -15.00.
		Stock.move(texts[0], "ADJ", Integer.valueOf(texts[1]), qty, qty.multiply(cost(texts[0])), texts[3]);
		return null;
	}
}
