/*
 * Opens a screen by reflection: builds the frame class with its no-argument constructor, or with a
 * constructor taking the process class and the process object, then calls its public showMe.
 * Failures are reported to the user over the master frame, not thrown.
 */
package ie.galrirel.common;

import ie.galrirel.JData.Helper;

public class Loader
{
	public static void load(Class frameClass)
	{
		load(frameClass, null, null);
	}

	public static void load(Class frameClass, Class processClass)
	{
		try
		{
			// The process needs a no-argument constructor; if it cannot be built, "Cannot start"
			// is shown and no frame is made.
			load(frameClass, processClass, processClass.getDeclaredConstructor().newInstance());
		}
		catch (ReflectiveOperationException ex)
		{
			Helper.errorMessageLogged(Helper.getMasterFrame(), ex, "Cannot start " + processClass.getSimpleName());
		}
	}

	public static void load(Class frameClass, Class processClass, Object process)
	{
		try
		{
			// The frame needs a constructor whose parameter type is exactly processClass.
			Object frame = processClass == null ? frameClass.getDeclaredConstructor().newInstance()
					: frameClass.getDeclaredConstructor(processClass).newInstance(process);
			// getMethod finds a public showMe, including one that is inherited.
			frameClass.getMethod("showMe").invoke(frame);
		}
		catch (ReflectiveOperationException ex)
		{
			Helper.errorMessageLogged(Helper.getMasterFrame(), ex, "Cannot open " + frameClass.getSimpleName());
		}
	}
}
