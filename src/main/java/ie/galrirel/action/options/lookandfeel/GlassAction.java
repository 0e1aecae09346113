/*
 * BaseAction subclass with an empty constructor and doAction, so events pass without effect.
 */
package ie.galrirel.action.options.lookandfeel;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class GlassAction extends BaseAction
{

  public GlassAction()
    {
    }

    public void doAction( ActionEvent e )
    {
    }


}
