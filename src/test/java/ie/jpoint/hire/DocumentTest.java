package ie.jpoint.hire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class DocumentTest extends GuiTest
{
	@ParameterizedTest
	@CsvSource({ "poh.OrderAction, D1, , , A 1", "poh.ContractAction, D1, 3, , H 2",
			"poh.ContractAction, D1, 3, Not Saved, H 2", "poh.OffHireAction, D1, 3, , A 3", "poh.ReturnAction, DP, 3, , A 2.00 4",
			"sop.DeliveryAction, DP, 3, , A 0.00 5", "poh.InvoiceAction, DP, 3, , A -2.00 7.38 6", "sop.InvoiceAction, D1, 3, , A -2.00 14.76 7",
			"sales.CreditNoteAction, DP, 3, , A -2.00 7.38 8" })
	void a_documentsDoWhatTheirTypeDoesAndAnItemOnHireIsRefused(String action, String item, String rate, String title, String figures)
	{
		Helper.update("MERGE INTO customer (cod, vat) KEY (cod) VALUES ('DC', 'S'); MERGE INTO plant (cod) KEY (cod) VALUES ('D1'); MERGE INTO product (cod) KEY (cod) VALUES ('DP')");
		use(action.replace(".", ".file.filenew."), "Save", title == null ? "Saved" : title, "DC", null, null, item, null, "2", rate);
		assertEquals(figures, value("SELECT CONCAT_WS(' ', (SELECT status FROM plant WHERE cod = 'D1'), (SELECT SUM(qty) FROM stock_trans WHERE product = 'DP'),"
				+ " (SELECT SUM(total) FROM sales_trans WHERE customer = 'DC'), (SELECT COUNT(*) FROM document WHERE account = 'DC'))"));
	}

	@Test
	void b_aModifiedOrderKeepsItsNumber()
	{
		ProcessModifyCustOrder order = new ProcessModifyCustOrder();
		order.document = Integer.valueOf(value("SELECT MIN(id) FROM document WHERE type = 'O'"));
		assertEquals(order.document, order.save("DC", null, "", new ArrayList<>()));
	}
}
