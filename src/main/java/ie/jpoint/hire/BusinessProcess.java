/*
 * Holds one document while it is entered. lookup prices an item from plant descriptions or
 * products, totals sums the lines and adds the account's VAT, and save writes the header and lines
 * inside one Helper transaction. save records the account, reference and date in fields, then
 * calls complete, the hook subclasses override to move plant status or stock through the plant and
 * stock helpers. The owner string goes straight into SQL as a table name, so it must name an
 * account table.
 */
package ie.jpoint.hire;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.JDataRuntimeException;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.accounts.stock.Stock;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

/**
 * A business document being entered, or changed when document is set; its lines may be copied from
 * an open document of the sourceType (source), which saving marks invoiced (I).
 */
public class BusinessProcess
{
	public String type;
	public String title;
	public final String owner;
	/**
	 * Null means a new document; save then takes a number from the DOCUMENT sequence.
	 */
	public Integer document = null;
	public boolean summaryMode = false;
	public String sourceType = null;
	/**
	 * save sets this document's status to I; when it is null, the SQL comparison id = NULL matches
	 * no row.
	 */
	public Integer source = null;
	/**
	 * Starts at the system depot and is written only when save inserts a new document row.
	 */
	protected int depot = SystemInfo.getDepot();
	protected String account;
	protected String ref;
	protected LocalDate date;

	public BusinessProcess(String type, String title, String owner)
	{
		this.type = type;
		this.title = title;
		this.owner = owner;
	}

	public void setDepot(int depot)
	{
		this.depot = depot;
	}

	public void setSummaryMode(boolean summaryMode)
	{
		this.summaryMode = summaryMode;
	}

	public Object[] lookup(String item)
	{
		// Both halves return a description and a price. The plant half matches the code as either
		// a plant number or a description code. The product half uses price when the owner is
		// customer and cost otherwise.
		List<Object[]> found = Helper.query("SELECT d.description, d.day_rate FROM plant_desc d LEFT JOIN plant p ON p.plant_desc = d.cod WHERE ? IN (p.cod, d.cod)"
				+ " UNION ALL SELECT description, " + (owner.equals("customer") ? "price" : "cost") + " FROM product WHERE cod = ?", item, item);
		// Null when neither table knows the item, otherwise only the first row found.
		return found.isEmpty() ? null : found.get(0);
	}

	/** Goods, VAT and total of the lines (item, description, quantity, rate). */
	public BigDecimal[] totals(String account, List<Object[]> lines)
	{
		BigDecimal goods = BigDecimal.ZERO;
		for (Object[] line : lines)
		{
			// A line with a null rate adds nothing. The running total is rounded to cents after
			// each line, so each line value is in effect rounded: 3 × 12.505 = 37.515 adds 37.52.
			goods = goods.add(line[3] == null ? BigDecimal.ZERO : ((BigDecimal) line[2]).multiply((BigDecimal) line[3])).setScale(2, RoundingMode.HALF_UP);
		}
		// The rate comes from the account's VAT code in the owner table; an unknown account or
		// code gives zero VAT.
		Object rate = Helper.queryValue("SELECT v.rate FROM vat v JOIN " + owner + " a ON a.vat = v.cod WHERE a.cod = ?", account);
		// VAT is the percentage of goods, rounded half up to cents: 100.00 at 13.5 gives 13.50,
		// for a total of 113.50.
		BigDecimal vat = goods.multiply(rate == null ? BigDecimal.ZERO : (BigDecimal) rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
		return new BigDecimal[] { goods, vat, goods.add(vat) };
	}

	public int save(String to, LocalDate on, final String ref, final List<Object[]> lines)
	{
		// An unknown account is refused before any write or transaction.
		if (Helper.queryValue("SELECT cod FROM " + owner + " WHERE cod = ?", to) == null)
		{
			throw new JDataRuntimeException("No " + owner + " " + to, null);
		}
		account = to;
		this.ref = ref;
		date = on;
		// One-element array so the anonymous Runnable can assign the new number and save can
		// return it; 0 marks a new document.
		final int[] id = { document == null ? 0 : document };
		Helper.transaction(new Runnable()
		{
			public void run()
			{
				// The old lines are read before the delete below so that complete can compare them
				// with the new ones. For a new document this runs with id 0, before a number is
				// taken.
				List<Object[]> old = Helper.query("SELECT item, description, qty FROM document_line WHERE document = ?", id[0]);
				if (id[0] == 0)
				{
					id[0] = Helper.nextNumber("DOCUMENT");
					Helper.update("INSERT INTO document (id, type, depot) VALUES (?, ?, ?)", id[0], type, depot);
				}
				Helper.update("UPDATE document SET account = ?, doc_date = ?, ref = ? WHERE id = ?", account, date, ref, id[0]);
				// Lines are replaced wholesale: all stored lines go, and the given ones are
				// inserted in list order.
				Helper.update("DELETE FROM document_line WHERE document = ?", id[0]);
				for (Object[] line : lines)
				{
					Helper.update("INSERT INTO document_line (document, item, description, qty, rate) VALUES (?, ?, ?, ?, ?)", id[0], line[0], line[1], line[2], line[3]);
				}
				// complete sees the document number, the lines replaced and the new lines, and
				// runs after the writes and before the source is marked invoiced.
				complete(id[0], old, lines);
				Helper.update("UPDATE document SET status = 'I' WHERE id = ?", source);
			}
		});
		return id[0];
	}

	/** old: the lines replaced, without rates. */
	protected void complete(int id, List<Object[]> old, List<Object[]> lines)
	{
	}

	/**
	 * Moves each line's item from status from to status to, but only if it is in from at the time.
	 * With refuse set, an item that exists but is not in from throws. Codes missing from the plant
	 * table, such as products, pass silently. The message says available when from is A and on
	 * hire otherwise.
	 */
	protected static void plant(List<Object[]> lines, String from, String to, boolean refuse)
	{
		for (Object[] line : lines)
		{
			if (Helper.update("UPDATE plant SET status = ? WHERE cod = ? AND status = ?", to, line[0], from) == 0 && refuse && Helper.queryValue("SELECT cod FROM plant WHERE cod = ?", line[0]) != null)
			{
				throw new JDataRuntimeException("Item " + line[0] + " is not " + (from.equals("A") ? "available" : "on hire"), null);
			}
		}
	}

	/**
	 * Each stock product (type S) on the lines moves by quantity times sign, valued at that
	 * quantity times cost (zero cost when null). Other items return no row and are skipped.
	 * Example: 4 units at cost 2.50 with sign -1 move -4, valued -10.00.
	 */
	protected void stock(int id, List<Object[]> lines, int sign)
	{
		for (Object[] line : lines)
		{
			BigDecimal qty = ((BigDecimal) line[2]).multiply(new BigDecimal(sign));
			for (Object[] value : Helper.query("SELECT ? * COALESCE(cost, 0) FROM product WHERE cod = ? AND type = 'S'", qty, line[0]))
			{
				Stock.move((String) line[0], type, depot, qty, (BigDecimal) value[0], title + " " + id);
			}
		}
	}
}
