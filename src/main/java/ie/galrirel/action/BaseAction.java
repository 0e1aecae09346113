package ie.galrirel.action;

import ie.galrirel.JData.Helper;
import ie.galrirel.JData.JDataRuntimeException;
import ie.galrirel.license.ClientLicenseException;
import ie.galrirel.license.ClientLicenseManager;
import ie.galrirel.license.ClientLicenseRequestRefusedException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class BaseAction extends AbstractAction
{
	private String actionClass = null;
	
	// Constructor
	public BaseAction()
	{
		init();
	}
	
	/**
	 * @param text - Name of the action
	 */
	public BaseAction(String text)
	{
		super(text);
		init();
	}
	
	/**
	 * Extract the classname for future license checks.
	 */
	private void init()
	{
		// Uses the runtime subclass's fully qualified name, so renaming or moving an action
		// changes the name it is licensed under.
		actionClass = getClass().getName();
	}
	
	/**
	 * Any action being called is called from here from the GUI.
	 * This method checks for a license and extrapolates on methods
	 * depending on presence of said license.
	 * 
	 * Subclasses implement the method doAction() and so should contain
	 * logic for that action.
	 */
	public final void actionPerformed(ActionEvent e)
	{
		// doAction runs only if requestLicense returns normally; a refusal is shown to the user,
		// other license failures propagate unchecked.
		try
		{
			// Get the license
			ClientLicenseManager.getInstance().requestLicense(actionClass);
			
			// Run the code
			doAction(e);
		}
		catch (ClientLicenseRequestRefusedException ex)
		{
			Helper.msgBoxE(null, ex.getLocalizedMessage(), "License Refused");
		}
		catch (ClientLicenseException ex)
		{
			throw new JDataRuntimeException("Licensing error", ex);
		}
	} 
	
	public abstract void doAction(ActionEvent e);
}
