/*
 * Goods inward process, document type G against a supplier. On completion it checks each line
 * against its purchase order, copies the order's rates onto the lines and moves stock.
 */
package ie.galrirel.PurchaseOrder;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.JDataRuntimeException;
import ie.jpoint.hire.BusinessProcess;

import java.math.BigDecimal;
import java.util.List;

public class ProcessGoodsInward extends BusinessProcess
{
	private GoodsInward goodsInward = new GoodsInward();

	public ProcessGoodsInward()
	{
		super("G", "Goods Inward", "supplier");
	}

	public void setGoodsInward(GoodsInward goodsInward)
	{
		this.goodsInward = goodsInward;
	}

	protected void complete(int id, List<Object[]> old, List<Object[]> lines)
	{
		goodsInward.order = ref;
		for (Object[] line : lines)
		{
			// Takes the order's quantity of the item and subtracts the quantities on goods inwards
			// whose ref is that order, so ordering 10 and receiving 12 gives -2.
			BigDecimal due = (BigDecimal) Helper.queryValue("SELECT COALESCE(SUM(CASE d.type WHEN 'P' THEN l.qty ELSE -l.qty END), 0) FROM document d JOIN document_line l"
					+ " ON l.document = d.id WHERE l.item = ? AND (d.type = 'P' AND CAST(d.id AS VARCHAR) = ? OR d.type = 'G' AND d.ref = ?)", line[0], ref, ref);
			if (due.signum() < 0)
			{
				// The message adds line[2] back to show what was due before this line, so -2 + 12
				// = 10.
				throw new JDataRuntimeException("Order " + ref + " has " + due.add((BigDecimal) line[2]) + " of " + line[0] + " due", null);
			}
		}
		// Each line gets the highest rate of its item on the order. The CAST compares the numeric
		// document id with the string ref.
		Helper.update("UPDATE document_line l SET rate = (SELECT MAX(rate) FROM document_line WHERE CAST(document AS VARCHAR) = ? AND item = l.item) WHERE document = ?", ref, id);
		// The old lines' stock is reversed before the new lines are applied, so an edited note
		// moves only the difference.
		stock(id, old, -1);
		stock(id, lines, 1);
	}
}
