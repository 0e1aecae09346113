/*
 * Frame that edits the code and description of each contact_type row.
 */
package ie.galrirel.accounts.salesUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ContactTypeIFrame extends BaseIFrame
{
	public ContactTypeIFrame()
	{
		super("Contact Types");
		add(new ListEditor("contact_type", "cod,description", "Code,Description"));
	}
}
