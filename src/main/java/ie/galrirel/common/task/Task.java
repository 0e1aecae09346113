/*
 * Background work whose returned string is the report shown when it ends.
 */
package ie.galrirel.common.task;

public interface Task
{
	String run();
}
