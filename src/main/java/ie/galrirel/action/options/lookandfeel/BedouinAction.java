/*
 * BaseAction subclass whose constructor and doAction are empty, so firing it changes nothing.
 */
package ie.galrirel.action.options.lookandfeel;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class BedouinAction extends BaseAction
{

    public BedouinAction()
    {
    }

    public void doAction( ActionEvent e )
    {
    }

}
