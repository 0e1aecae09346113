/*
 * Adds nothing to the new quotation process, so its behaviour is identical.
 */
package ie.jpoint.hire;

public class ProcessModifyQuotation extends ProcessNewQuotation
{
}
