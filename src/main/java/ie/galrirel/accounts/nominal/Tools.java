/*
 * Creates a product row of type N for each nominal code that has no child accounts and no product
 * yet, stepping progress once per leaf examined.
 */
package ie.galrirel.accounts.nominal;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.PleaseWait;

public class Tools
{
	public static void mapLeafNodes(PleaseWait progress)
	{
		for (Object[] leaf : Helper.query("SELECT cod, description FROM nominal n WHERE NOT EXISTS (SELECT 1 FROM nominal c WHERE c.parent = n.cod) ORDER BY cod"))
		{
			if (Helper.queryValue("SELECT cod FROM product WHERE cod = ?", leaf[0]) == null)
			{
				Helper.update("INSERT INTO product (cod, description, type) VALUES (?, ?, 'N')", leaf[0], leaf[1]);
			}
			progress.step();
		}
	}
}
