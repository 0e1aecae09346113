/*
 * Creates two products, moves P1 through an adjustment, a transfer, a supplier return and a
 * revaluation, and checks that moves beyond what a depot holds are refused. The later tests build
 * on that state: the period end and reconciliation expect P1's seven units, the import updates P2
 * and adds P3, and the report cases check figures that follow from those moves. The barcode test
 * renders the printed sheet as a PDF and decodes a barcode from the top-left of its first page.
 */
package ie.galrirel.accounts.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class StockTest extends GuiTest
{
	@Test
	void a_productsAreMadeAndMovedButNoMoreThanIsHeld()
	{
		use("stock.file.filenew.ProductAction", "Save", "Saved", "P1", "Drill", null, null, "10", "15", "5");
		use("stock.file.filenew.ProductAction", "Save", "Saved", "P2", "Saw", null, null, "4", "6", "5");
		Helper.update("MERGE INTO supplier (cod) KEY (cod) VALUES ('SX')");
		// Counting 8 of P1 into depot 1 fixes what the transfer of 9 is checked against, so the
		// refusal quotes 8.00.
		use("StockAdjustmentAction", "Save", "Stock Adjustment", "P1", "1", "8", "Count");
		assertEquals("Depot 1 holds 8.00", use("StockTransferAction", "Save", "Not Saved", "P1", "1", "2", "9"));
		// Moving 3 to depot 2 leaves 5 in depot 1, which is why returning 6 is refused while
		// returning 1 passes.
		use("StockTransferAction", "Save", "Stock Transfer", "P1", "1", "2", "3");
		assertEquals("No supplier SX, or this depot holds 5.00", use("ReturnToSupplierAction", "Save", "Not Saved", "P1", "SX", "6", "R1"));
		use("ReturnToSupplierAction", "Save", "Return to Supplier", "P1", "SX", "1", "R1");
		use("StockRevaluationAction", "Save", "Stock Revaluation", "P1", "12");
		// 7.00 is the 8 counted less the 1 returned, since the transfer's rows sum to no change
		// across depots; 84.00 is those 7 at the revalued price of 12.
		assertEquals("7.00 84.00", value("SELECT SUM(qty) || ' ' || SUM(val) FROM stock_trans WHERE product = 'P1'"));
	}

	@Test
	void b_aPeriodEndKeepsTheClosingThatTheReconciliationOpensWith()
	{
		use("EndOfPeriodAction", "OK", "");
		// The reconciliation row for P1 must open and close at the 7.00 left by the first test.
		shows("stock.view.StockReconciliationAction", null, "P1|7.00|null|null|null|null|null|7.00|7.00|");
	}

	@Test
	void c_importUpdatesAndAdds() throws Exception
	{
		// The chosen file's first row uses the existing code P2, so it is reported as updated; P3
		// is new and is added without a row message.
		choose("Open", "P2,Saw blade,,4,7\nP3,Hammer,,2,3");
		assertEquals("Imported\nRow 1: P2 updated", use("ImportFileAction", "Open,Import", "Import Products"));
		assertEquals("Saw blade Hammer", value("SELECT LISTAGG(description, ' ') FROM product WHERE cod IN ('P2', 'P3')"));
	}

	@Test
	void d_theBarcodeSheetReadsBack() throws Exception
	{
		// The file chosen for saving becomes the PDF target, and the preview dialog is disposed as
		// soon as it appears so the action can return.
		File file = choose("Save", "");
		onDialog("Preview " + file.getName(), d -> d.dispose());
		use("BarcodeSheetPrintingAction", "Make Sheet", "", "1");
		// Renders page 0 at 150 dpi and crops a 380 by 300 region at the top-left; getRGB is given
		// scan width 380 to match that crop.
		BufferedImage page = new PDFRenderer(Loader.loadPDF(file)).renderImageWithDPI(0, 150).getSubimage(0, 0, 380, 300);
		int[] pixels = page.getRGB(0, 0, 380, 300, null, 0, 380);
		// The decoded text must equal the lowest product code, the one expected first on the
		// sheet.
		assertEquals(value("SELECT MIN(cod) FROM product"), new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(380, 300, pixels)))).getText());
	}

	@ParameterizedTest
	@CsvSource({ "StockStatusAction, , P1|Drill|null|7.00|12.00|84.00|", "StockStatusByDeptAction, , null|7.00|84.00|", "StockMovementsAction, , REV",
			"StockMovementAction, P1, 7.00", "MinimumStockAction, , P2", "NonMovingStockAction, 2099-01-01, P1", "ProductTypePricesAction, , P1|Drill|12.00|15.00|3.00|20.0" })
	void reportsAgree(String action, String parameter, String shown)
	{
		// Each row gives an action, an optional parameter and a fragment its output must contain,
		// e.g. P1 holding 7.00 at 12.00 is worth 84.00.
		shows(action, parameter, shown);
	}
}
