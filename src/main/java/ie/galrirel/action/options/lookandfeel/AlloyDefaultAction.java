/*
 * BaseAction subclass with an empty constructor and an empty doAction, so handling any event has
 * no effect.
 */
package ie.galrirel.action.options.lookandfeel;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class AlloyDefaultAction extends BaseAction
{

    public AlloyDefaultAction()
    {
    }

    public void doAction( ActionEvent e )
    {
    }

}
