/*
 * Lets the user pick a UI font. It seeds DlgFontChooser with the current family and size from
 * Helper. On confirmation it applies the choice and stores it in the user preferences.
 */
package ie.galrirel.action.options;

import ie.galrirel.JData.Helper;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.DlgFontChooser;

import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

public class FontAction extends BaseAction {

	public void doAction(ActionEvent e) {
        DlgFontChooser fc = new DlgFontChooser();
        fc.setFontFamily(Helper.getFontFamily());
        fc.setFontSize(Helper.getFontSize());
        fc.showMe(false);
        // 1 means the dialog was confirmed
        if (fc.getReturnStatus() == 1) {
            Helper.setUIFonts(fc.getFontFamily(), fc.getFontSize());
            // Preference keys are prefixed with the master frame's class name, so a frame class X
            // gives the keys X.fontFamily and X.fontSize.
            Preferences.userRoot().put(Helper.getMasterFrame().getClass().getName()+".fontFamily",  fc.getFontFamily()) ;
            Preferences.userRoot().putInt(Helper.getMasterFrame().getClass().getName()+".fontSize",  fc.getFontSize()) ;
        }
	}
}
