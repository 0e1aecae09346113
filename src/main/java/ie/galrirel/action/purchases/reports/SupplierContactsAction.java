/*
 * Logs at FINE level, then starts a LoadContactable for a new Supplier, with null as its second
 * argument and the text "Supplier contacts".
 */
package ie.galrirel.action.purchases.reports;

import ie.galrirel.JData.Helper;
import ie.galrirel.accounts.common.LoadContactable;
import ie.galrirel.accounts.purchases.Supplier;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;
import java.util.logging.Level;

public class SupplierContactsAction extends BaseAction {
  public void doAction(ActionEvent event)  {
    Helper.log(Level.FINE, "loading ContactsIFrame");
    new LoadContactable(new Supplier(), null, "Supplier contacts").start();
  }
}
