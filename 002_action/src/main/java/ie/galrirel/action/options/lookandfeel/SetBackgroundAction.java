package ie.galrirel.action.options.lookandfeel;

import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class SetBackgroundAction extends BaseAction
{

    public SetBackgroundAction()
    {
    }

    public void doAction( ActionEvent e )
    {
    }

}
