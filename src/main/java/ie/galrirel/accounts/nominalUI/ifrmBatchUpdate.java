/*
 * Shows unposted batches (status U) above the read-only nominal_trans lines of the batch chosen
 * through withLines. With post true, which the no-argument constructor uses, the batch list is
 * read-only and gets a Post button. That button passes every listed batch to Nominal.postBatch,
 * reports the count and reloads the list.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

public class ifrmBatchUpdate extends BaseIFrame
{
	public ifrmBatchUpdate()
	{
		this(true);
	}

	public ifrmBatchUpdate(boolean post)
	{
		super(post ? "Post Batches" : "Batches");
		final ListEditor batches = new ListEditor("batch", "id,source,period,description", "Batch,Source,Period,Description").filter("status", "U");
		ListEditor lines = new ListEditor("nominal_trans", "id,nominal,cost_centre,trans_date,period,ref,description,amount",
				"Line,Account,Cost Centre,Date,Period,Reference,Description,Amount").filter("batch", -1).readOnly();
		if (post)
		{
			batches.readOnly();
			batches.addButton("Post", new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					JTable grid = batches.getTable();
					for (int r = 0; r < grid.getRowCount(); r++)
					{
						// Every row in the grid is passed on, not only the selected ones. Column 0
						// holds the batch id.
						Nominal.postBatch(((Number) grid.getValueAt(r, 0)).intValue());
					}
					Helper.msgBoxI(ifrmBatchUpdate.this, grid.getRowCount() + " batches posted", getTitle());
					batches.load();
				}
			});
		}
		add(batches.withLines(lines, "batch"));
	}
}
