/*
 * Read-only view of the audit table, newest entries first by descending id.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class AuditIfrm extends BaseIFrame
{
	public AuditIfrm()
	{
		super("Audit");
		add(new ListEditor("audit", "id,ts,operator,tbl,cod,text", "No,Time,Operator,Table,Key,What").orderBy("id DESC").readOnly());
	}
}
