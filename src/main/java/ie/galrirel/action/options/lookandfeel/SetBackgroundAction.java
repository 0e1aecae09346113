/*
 * Lets the user pick a desktop background colour, starting from the current one, then applies it
 * and stores its packed RGB value in the user preferences so it can be read back later.
 */
package ie.galrirel.action.options.lookandfeel;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.action.BaseAction;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.JColorChooser;

public class SetBackgroundAction extends BaseAction
{

    public SetBackgroundAction()
    {
    }

    public void doAction( ActionEvent e )
    {
        Color colour = JColorChooser.showDialog(Helper.getMasterFrame(), "Desktop Background", HelperSwing.getDesktop().getBackground());
        // null means the chooser was cancelled
        if (colour != null) {
            HelperSwing.getDesktop().setBackground(colour);
            // The key is the master frame's class name plus ".background", and getRGB packs alpha
            // and colour into one int.
            Preferences.userRoot().putInt(Helper.getMasterFrame().getClass().getName()+".background", colour.getRGB());
        }
    }

}
