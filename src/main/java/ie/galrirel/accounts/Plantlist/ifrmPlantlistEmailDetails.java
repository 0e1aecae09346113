/*
 * Internal frame that edits the email address kept for each customer in plantlist_email.
 */
package ie.galrirel.accounts.Plantlist;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ifrmPlantlistEmailDetails extends BaseIFrame
{
	private ifrmPlantlistEmailDetails()
	{
		super("Plant List Addresses");
		add(new ListEditor("plantlist_email", "customer,email", "Customer,Email"));
	}

	/**
	 * Creates a fresh frame on each call.
	 */
	public static ifrmPlantlistEmailDetails newIFrame()
	{
		return new ifrmPlantlistEmailDetails();
	}
}
