/*
 * Builds a PDF sheet of Code 128 labels for the selected products. Each product uses its barcode,
 * or its code when it has no barcode, and gets as many labels as the Labels each parameter, which
 * defaults to 1. Make Sheet asks for a file, lays out the labels, then saves and previews the PDF
 * if at least one label was placed.
 */
package ie.galrirel.barcode;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.Pdf;
import ie.galrirel.common.QueryPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

public class IfrmBarcodeSheet extends BaseIFrame
{
	private IfrmBarcodeSheet()
	{
		super("Barcode Sheet");
		final QueryPanel products = new QueryPanel("SELECT cod, description, COALESCE(barcode, cod), CAST(? AS INT) FROM product ORDER BY cod", "Labels each",
				"Product,Description,Barcode,Labels").defaults(1);
		products.addButton("Make Sheet", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JFileChooser chooser = new JFileChooser();
				chooser.setSelectedFile(new File("labels.pdf"));
				if (chooser.showSaveDialog(IfrmBarcodeSheet.this) != JFileChooser.APPROVE_OPTION)
				{
					return;
				}
				try
				{
					Pdf pdf = new Pdf("Barcode labels");
					// The loop treats index i as the same row in all four arrays.
					Object[] codes = products.selected(0);
					Object[] descriptions = products.selected(1);
					Object[] barcodes = products.selected(2);
					Object[] counts = products.selected(3);
					int label = 0;
					for (int i = 0; i < codes.length; i++)
					{
						for (int n = 0; n < ((Number) counts[i]).intValue(); n++, label++)
						{
							// Labels fill three across and eight down, 24 to a page, so a new page
							// starts at labels 0, 24, 48 and so on.
							if (label % 24 == 0)
							{
								pdf.newPage();
							}
							// For example, label 7 falls in column 7 % 3 = 1, at x 220, and in row
							// 7 % 24 / 3 = 2, at 270 below TOP. The barcode sits 25 above that
							// line, the code at 12 and the description at 0.
							float x = 40 + 180 * (label % 3);
							float y = Pdf.TOP - 90 - 90 * (label % 24 / 3);
							pdf.image(barcode((String) barcodes[i]), x, y + 25, 160, 50);
							pdf.text(x, y + 12, (String) codes[i]);
							pdf.text(x, y, String.valueOf(descriptions[i]));
						}
					}
					// If no product is selected, or every count is zero, label stays at 0 and
					// nothing is written, even though the file dialog has already appeared.
					if (label == 0)
					{
						Helper.msgBoxE(IfrmBarcodeSheet.this, "Select the products", "No Labels");
						return;
					}
					pdf.save(chooser.getSelectedFile());
					Pdf.preview(chooser.getSelectedFile(), 640, 800);
				}
				catch (IOException ex)
				{
					Helper.errorMessageLogged(IfrmBarcodeSheet.this, ex, "Cannot write the sheet");
				}
			}
		});
		add(products);
	}

	public static IfrmBarcodeSheet newIFrame()
	{
		return new IfrmBarcodeSheet();
	}

	/**
	 * Encodes the text as a Code 128 matrix requested at 320 by 100, then paints each cell black
	 * where a bar is set and white elsewhere. The PDF draws the image at 160 by 50.
	 */
	static BufferedImage barcode(String text)
	{
		BitMatrix bars = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 320, 100);
		BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < bars.getWidth(); x++)
		{
			for (int y = 0; y < bars.getHeight(); y++)
			{
				image.setRGB(x, y, bars.get(x, y) ? 0 : 0xFFFFFF);
			}
		}
		return image;
	}
}
