/*
 * Internal frame that edits depots: code, name, address and phone.
 */
package ie.galrirel.accounts.adminUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class DepotListIFrame extends BaseIFrame
{
	private static DepotListIFrame instance = null;

	public DepotListIFrame()
	{
		super("Depots");
		add(new ListEditor("depot", "cod,name,address,phone", "Depot,Name,Address,Phone"));
	}

	/**
	 * Returns the cached frame only while it is showing, otherwise builds and caches a new one.
	 */
	public static DepotListIFrame getInstance()
	{
		if (instance == null || !instance.isShowing())
		{
			instance = new DepotListIFrame();
		}
		return instance;
	}
}
