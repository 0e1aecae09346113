/*
 * Session-wide static state: the logged-in operator, the depot number and the operating date, set
 * by main at startup or changed later from dialogs.
 */
package ie.galrirel.accounts.common;

import java.time.LocalDate;

public class SystemInfo
{
	public static int DEPOT_LOGGED_IN = 1;
	private static Operator operator = new Operator("ADMIN");
	/**
	 * Starts as today when the class loads, until DlgOperatingDate or another caller replaces it.
	 */
	private static LocalDate operatingDate = LocalDate.now();

	public static Operator getOperator()
	{
		return operator;
	}

	public static void setOperator(Operator loggedIn)
	{
		operator = loggedIn;
	}

	public static int getDepot()
	{
		return DEPOT_LOGGED_IN;
	}

	public static LocalDate getOperatingDate()
	{
		return operatingDate;
	}

	public static void setOperatingDate(LocalDate date)
	{
		operatingDate = date;
	}
}
