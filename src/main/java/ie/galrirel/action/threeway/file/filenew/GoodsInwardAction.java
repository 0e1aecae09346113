/*
 * Each action prepares a ProcessGoodsInward session holding a new GoodsInward and the depot from
 * SystemInfo, then hands Loader.load the ifrmGoodsReceived class, the ProcessGoodsInward class and
 * that session. Both classes are looked up by name on first use and cached in static fields for
 * later actions.
 */
package ie.galrirel.action.threeway.file.filenew;

import ie.galrirel.PurchaseOrder.GoodsInward;
import ie.galrirel.PurchaseOrder.ProcessGoodsInward;
import ie.galrirel.accounts.common.SystemInfo;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class GoodsInwardAction extends BaseAction {
    static Class ifrmGoodsReceivedClass;
    static Class processGoodsInwardClass;
    
    public void doAction(ActionEvent ev) {
        // A fresh session per action means no goods-inward state carries over from an earlier
        // action.
        ProcessGoodsInward mySession = new ProcessGoodsInward();
        mySession.setGoodsInward(new GoodsInward());
        mySession.setDepot(SystemInfo.getDepot());
        
        Loader.load(ifrmGoodsReceivedClass == null ? 
                    (ifrmGoodsReceivedClass = loadClass("ie.galrirel.PurchaseOrderUI.ifrmGoodsReceived")) :
                        ifrmGoodsReceivedClass, 
                    processGoodsInwardClass == null ? 
                    (processGoodsInwardClass = loadClass("ie.galrirel.PurchaseOrder.ProcessGoodsInward")) :
                        processGoodsInwardClass,
                    mySession);            
    }

    // Resolves a class by name, failing as a missing class definition
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class surfaces as an Error keeping the ClassNotFoundException as its
            // cause; the matching cache field stays null, so the next action retries the lookup.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
