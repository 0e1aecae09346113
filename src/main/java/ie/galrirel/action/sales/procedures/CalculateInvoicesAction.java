/*
 * Performing this action has no effect, because doAction is empty.
 */
package ie.galrirel.action.sales.procedures;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class CalculateInvoicesAction extends BaseAction
{
	public void doAction(ActionEvent e) 
	{
	}
}
