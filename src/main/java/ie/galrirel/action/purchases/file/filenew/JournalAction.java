/*
 * Opens the journal frame for a new ProcessJournal built from 1 and "P", handing Loader the frame
 * class, the process class and that instance together.
 */
package ie.galrirel.action.purchases.file.filenew;

import ie.galrirel.accounts.nominal.ProcessJournal;
import ie.galrirel.accounts.nominalUI.ifrmJournal;
import ie.galrirel.action.BaseAction;
import ie.galrirel.common.Loader;

import java.awt.event.ActionEvent;

public class JournalAction  extends BaseAction
{
   public void doAction(ActionEvent e)
   {
     ProcessJournal thisJournal = new ProcessJournal( 1,  "P" );
     
     Loader.load(
     		ifrmJournal.class,
			ProcessJournal.class,
			thisJournal
			);   	
   }
}
