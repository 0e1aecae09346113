/*
 * Edits the contact rows of one owner type.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class ContactsIFrame extends BaseIFrame
{
	public ContactsIFrame(String ownerType, String title)
	{
		super(title);
		// Owner type C heads the first column Customer, and any other type heads it Supplier.
		add(new ListEditor("contact", "owner_cod,name,contact_type,phone,email", (ownerType.equals("C") ? "Customer" : "Supplier") + ",Name,Type,Phone,Email", 2)
				.filter("owner_type", ownerType));
	}
}
