package ie.galrirel.common.task;

/**
 * A procedure that DlgProgressMonitor runs off the event thread.
 */
public interface Task
{
	/** Does the work and says what it did. */
	String run();
}
