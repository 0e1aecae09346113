/*
 * Each action hands Loader.load the ifrmOrder class and the PurchaseOrder class, both looked up by
 * name on first use and cached in static fields so later actions reuse them.
 */
package ie.galrirel.action.threeway.file.filenew;

import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class OrderAction extends BaseAction 
{
    static Class ifrmOrderClass;
    static Class purchaseOrderClass;
    
    public void doAction(ActionEvent ev)
    {	
        Loader.load(ifrmOrderClass == null ? 
                (ifrmOrderClass = loadClass("ie.galrirel.PurchaseOrderUI.ifrmOrder")) :
                    ifrmOrderClass, 
                    purchaseOrderClass == null ? 
                (purchaseOrderClass = loadClass("ie.galrirel.PurchaseOrder.PurchaseOrder")) :
                    purchaseOrderClass);
        
    }	

    // Resolves a class by name, failing as a missing class definition
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // If a lookup fails, its cache field is never assigned and stays null, so the next
            // action tries again.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
