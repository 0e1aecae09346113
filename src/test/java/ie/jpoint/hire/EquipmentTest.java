/*
 * Builds four excavator items on two asset registers, sells one, runs depreciation three times and
 * checks net book values, the disposal posting and a catch-up calculation. Further tests bring an
 * item into line through the match dialog and check the plant reports against the resulting items.
 */
package ie.jpoint.hire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.galrirel.GuiTest;
import ie.galrirel.JData.Helper;
import ie.galrirel.PointOfHireUI.DlgMatchPlantItems;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.action.BaseAction;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class EquipmentTest extends GuiTest
{
	@Test
	void a_itemsAreDepreciatedOnceAPeriodToNoLessThanNothingAndDisposedAtAGainOrLoss()
	{
		Helper.update("MERGE INTO asset_register KEY (cod) VALUES ('A1', 'Plant', 12), ('A2', 'Vans', 24); MERGE INTO disposal_type KEY (cod) VALUES ('SOLD', 'Sold')");
		use("equipment.file.filenew.EquipmentTypeAction", "Save", "Saved", "EX", "Excavator");
		for (String item : new String[] { "X1,A1,1200", "X2,A1,1100", "X3,A2,600", "X4,A1,900" })
		{
			String[] cells = item.split(",");
			use("equipment.file.filenew.ItemAction", "Save", "Saved", cells[0], "EX", "SN" + cells[0], cells[1], null, "2026-01-01", cells[2]);
		}
		// X2's net book value is forced down to 5 so depreciation reaches zero and stops there.
		Helper.update("UPDATE plant SET nbv = 5 WHERE cod = 'X2'");
		// X4 cost 900 and is sold for 1000 before any depreciation, so it keeps 900.00 and nominal
		// 4300 gets -100.00 for the difference.
		assertEquals("Saved", use("DisposeAction", "Save", "Disposal", "X4", "SOLD", "2026-12-01", "1000"));
		// The first run takes X1 from 1200 to 1188 and X2's last 5, 17 in all; after each run X3
		// is moved to A1, so the second run depreciates only X3 by 6 and the third finds A1
		// already done this period.
		for (String said : new String[] { "2 items depreciated by 17.00", "1 items depreciated by 6.00", "Register A1 is depreciated for period " + Nominal.getPeriod() + " already" })
		{
			AtomicReference<String> message = closeMessage("Depreciation");
			use("DepreciationAction", "OK", "");
			assertEquals(said, message.get());
			Helper.update("UPDATE plant SET asset_register = 'A1' WHERE cod = 'X3'");
		}
		assertEquals("1188.00 0.00 900.00", value("SELECT LISTAGG(nbv, ' ') WITHIN GROUP (ORDER BY cod) FROM plant WHERE cod IN ('X1', 'X2', 'X4')"));
		assertEquals("-100.00", value("SELECT amount FROM nominal_trans WHERE nominal = '4300'"));
		ProcessDepreciteCatchUp whatIf = new ProcessDepreciteCatchUp();
		whatIf.setAssetRegister("A1");
		// The catch-up charge is 11 a month for X2 from its start to the operating date, capped at
		// its cost of 1100, and the line shows that charge, the 5.00 held and the difference.
		long due = Math.min(1100, 11 * ChronoUnit.MONTHS.between(LocalDate.parse("2026-01-01"), SystemInfo.getOperatingDate()));
		assertTrue(whatIf.run().contains("X2, " + due + ".00, 5.00, " + (due - 5) + ".00"));
		assertEquals("3", value("SELECT COUNT(*) FROM depreciation"));
		assertEquals(null, use("equipment.file.open.ItemAction", "Find", "Not Found", "SNX3"));
	}

	@Test
	void b_matchingTakesTheOperator()
	{
		use(new BaseAction()
		{
			public void doAction(java.awt.event.ActionEvent e)
			{
				// Only X1 costs more than 1150, so bringing it into line moves it to A2 at cost
				// 1150 and lowers its nbv by the same 50, from 1188 to 1138.
				new DlgMatchPlantItems("A2", LocalDate.parse("2026-01-01"), LocalDate.parse("2026-01-31"), "EX", ">", new BigDecimal(1150), null, null, null, null).showMe();
			}
		}, "Bring into Line", "");
		assertEquals("X1 A2 1150.00 1138.00", value("SELECT LISTAGG(cod || ' ' || asset_register || ' ' || cost || ' ' || nbv) FROM plant WHERE cost = 1150"));
	}

	@ParameterizedTest
	@CsvSource({ "PlantRegisterAction, , X2|EX|2026-01-01|1100.00|1100.00|0.00", "ElliottsPlantRegisterAction, , EX|3|2850.00",
			"PlantStatusAction, , D|1|1|900.00", "SerialEnquiryAction, X3, A|1" })
	void reportsAgree(String action, String parameter, String shown)
	{
		// The register's EX total of 2850.00 is X1 at 1150 plus X2 at 1100 plus X3 at 600, the
		// three items left after X4's sale.
		shows(action, parameter, shown);
	}
}
