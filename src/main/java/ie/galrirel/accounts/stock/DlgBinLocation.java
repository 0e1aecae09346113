/*
 * Edits the bins of one depot by filtering the bin_location list to that depot.
 */
package ie.galrirel.accounts.stock;

import ie.galrirel.common.BaseDialog;
import ie.galrirel.common.ListEditor;

public class DlgBinLocation extends BaseDialog
{
	public DlgBinLocation(int depot)
	{
		super("Bin Locations of Depot " + depot);
		add(new ListEditor("bin_location", "cod,description", "Bin,Description").filter("depot", depot));
		pack();
	}
}
