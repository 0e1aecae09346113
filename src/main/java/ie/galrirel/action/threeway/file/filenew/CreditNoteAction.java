/*
 * Each action hands Loader.load the ifrmCreditNote class, looked up by name on first use and
 * cached in a static field afterwards.
 */
package ie.galrirel.action.threeway.file.filenew;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class CreditNoteAction extends BaseAction 
{
    static Class ifrmCreditNoteClass;
    
    public void doAction(ActionEvent ev)
    {	
        Loader.load(ifrmCreditNoteClass == null ? 
                (ifrmCreditNoteClass = loadClass("ie.galrirel.PurchaseOrderUI.ifrmCreditNote")) :
                    ifrmCreditNoteClass );   
    }    

    // Resolves a class by name, failing as a missing class definition
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Wraps the checked exception in an Error with it as the cause, so doAction declares
            // nothing.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
