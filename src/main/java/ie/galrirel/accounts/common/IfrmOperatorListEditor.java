/*
 * Internal frame that edits operators with their authority flag, team and depot. Operator reads
 * the authority column from this table.
 */
package ie.galrirel.accounts.common;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

public class IfrmOperatorListEditor extends BaseIFrame
{
	public IfrmOperatorListEditor()
	{
		super("Operators");
		add(new ListEditor("operator", "cod,name,authority,team,depot", "Operator,Name,Authority (Y may change parameters),Team,Depot"));
	}
}
