/*
 * Window for editing the cost_centre table's codes and descriptions.
 */
package ie.galrirel.accounts.nominalUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmCostCentres extends BaseIFrame
{
	public ifrmCostCentres()
	{
		super("Cost Centres");
		add(new ListEditor("cost_centre", "cod,description", "Code,Description"));
	}
}
