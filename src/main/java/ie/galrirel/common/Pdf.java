/*
 * newPage must be called before row, text, image or save, since they all use the current page's
 * content stream, which is null until then. row moves a cursor down 14 points per line and starts
 * a new page when the cursor drops below 50. save closes the last stream and writes and closes the
 * document. preview renders a file's pages into a scrolling dialog.
 */
package ie.galrirel.common;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * A4 PDF pages under a title: table rows, images and text (points from the bottom left); preview shows a file's pages.
 */
public class Pdf
{
	/**
	 * Baseline of the first row, 60 points below the A4 top edge of about 842 points; each page's
	 * title sits 25 points above it.
	 */
	public static final float TOP = PDRectangle.A4.getHeight() - 60;
	private final PDDocument document = new PDDocument();
	private final String title;
	private PDPageContentStream page = null;
	/**
	 * Baseline of the next row, counted from the bottom of the page.
	 */
	private float y = 0;

	public Pdf(String title)
	{
		this.title = title;
	}

	public void newPage() throws IOException
	{
		if (page != null)
		{
			// Closes the previous page's stream before the next page is started.
			page.close();
		}
		PDPage next = new PDPage(PDRectangle.A4);
		document.addPage(next);
		page = new PDPageContentStream(document, next);
		text(40, TOP + 25, title);
		y = TOP;
	}

	public void row(Object... cells) throws IOException
	{
		// From TOP, about 782, rows 14 points apart fit 53 to a page before the cursor falls below
		// 50.
		if (y < 50)
		{
			newPage();
		}
		for (int i = 0; i < cells.length; i++)
		{
			// Cells are 90 points apart from x = 40, so the third cell starts at 220; null cells
			// print nothing.
			text(40 + 90 * i, y, cells[i] == null ? "" : cells[i].toString());
		}
		y -= 14;
	}

	public void text(float x, float at, String text) throws IOException
	{
		page.beginText();
		page.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 9);
		page.newLineAtOffset(x, at);
		page.showText(text);
		page.endText();
	}

	public void image(BufferedImage image, float x, float at, float width, float height) throws IOException
	{
		// Each call embeds its image again; x and at place its bottom-left corner.
		page.drawImage(LosslessFactory.createFromImage(document, image), x, at, width, height);
	}

	public void save(File file) throws IOException
	{
		page.close();
		document.save(file);
		document.close();
	}

	public static void preview(File file, int width, int height) throws IOException
	{
		JPanel pages = new JPanel();
		pages.setLayout(new BoxLayout(pages, BoxLayout.Y_AXIS));
		// The file is closed after rendering; the rendered images stay in the labels.
		try (PDDocument pdf = Loader.loadPDF(file))
		{
			for (int i = 0; i < pdf.getNumberOfPages(); i++)
			{
				// At 72 DPI one point is one pixel, so an A4 page is about 595 by 842 pixels.
				pages.add(new JLabel(new ImageIcon(new PDFRenderer(pdf).renderImageWithDPI(i, 72))));
			}
		}
		BaseDialog dialog = new BaseDialog("Preview " + file.getName());
		dialog.add(new JScrollPane(pages));
		dialog.setSize(width, height);
		// Centred on the screen.
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}
}
