/*
 * Adds nothing to the new-contract process, so it saves and completes contracts exactly the same
 * way.
 */
package ie.jpoint.hire;

public class ProcessModifyContract extends ProcessNewContract
{
}
