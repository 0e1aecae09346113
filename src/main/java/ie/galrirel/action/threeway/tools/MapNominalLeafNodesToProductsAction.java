package ie.galrirel.action.threeway.tools;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.accounts.nominal.Tools;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.PleaseWait;

import java.awt.event.ActionEvent;

/**
 * Maps the nominal Leaf Nodes to products, showing progress while it runs.
 * This duplicates the approach of the action "MapPlantDescriptionsToProductsAction".
 */
public class MapNominalLeafNodesToProductsAction extends BaseAction
{

	public void doAction(ActionEvent e)
	{
		PleaseWait progress = new PleaseWait("Mapping Nominal Codes");
		Helper.getMasterFrame().getContentPane().add(progress);
		progress.displayProgress();
		// The bar's range is the leaf node count, taken once before mapping starts.
		progress.setMaximum(Nominal.numberOfLeafNodes());
		progress.setMinimum(0);
		// Runs synchronously; the bar is hidden only after mapping returns.
		Tools.mapLeafNodes(progress);
		progress.setVisible(false);
		progress = null;
	}

}
