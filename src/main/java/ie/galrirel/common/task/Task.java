package ie.galrirel.common.task;

public interface Task
{
	/** Does the work and says what it did. */
	String run();
}
