/*
 * Guards the nominal end-of-month run. If Nominal reports outstanding batches, it only shows a
 * message. Otherwise it asks for OK and then runs Nominal.performEndMonth on a new thread.
 */
package ie.galrirel.action.nominal.procedures;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.HelperSwing;
import ie.galrirel.accounts.nominal.Nominal;
import ie.galrirel.action.BaseAction;

import java.awt.event.ActionEvent;

public class EndOfMonthUpdateAction extends BaseAction {

	public void doAction(ActionEvent e) {
		
		if ( Nominal.outstandingBatches() ){
			Helper.msgBoxI(HelperSwing.getDesktop(), "There are outstanding batches for this period", "Nominal End of Period" );
		} else {
			if ( Helper.msgBoxOKCancel(HelperSwing.getDesktop(), "Press OK to proceed and process the End of Month", "Confirm" ) ){
				// The work runs on its own thread, so doAction returns without waiting for it;
				// choosing Cancel does nothing.
				Thread thread = new Thread( new Runnable(){
					public void run(){
						Nominal.performEndMonth();    
					}
				});
				thread.start();	    	   
				
			} else {
				return;    			
			}	    	
		}  
	}

}
