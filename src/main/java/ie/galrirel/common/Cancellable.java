/*
 * Single callback that a waiting dialog's Cancel button calls to stop the running task.
 */
package ie.galrirel.common;

public interface Cancellable
{
	void cancel();
}
