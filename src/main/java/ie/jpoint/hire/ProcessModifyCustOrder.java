/*
 * Adds nothing to the new customer order process, so its behaviour is identical.
 */
package ie.jpoint.hire;

public class ProcessModifyCustOrder extends ProcessNewCustOrder
{
}
