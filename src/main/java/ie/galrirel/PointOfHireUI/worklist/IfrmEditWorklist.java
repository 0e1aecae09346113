/*
 * Internal frame that edits worklist rows, with the worklist_line documents of the selected
 * worklist shown beneath them. The driver column picks from the driver codes, which are read once
 * when the frame is built.
 */
package ie.galrirel.PointOfHireUI.worklist;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.ListEditor;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * A driver's deliveries and collections of a day; status O open, C closed.
 */
public class IfrmEditWorklist extends BaseIFrame
{
	protected final ListEditor worklists = new ListEditor("worklist", "id,work_date,driver,description,status", "No,Date,Driver,Description,Status");

	protected IfrmEditWorklist(String title)
	{
		super(title);
		// Column 2 is driver in the field list, and the combo's choices are fixed at construction,
		// so drivers added later only appear in a new frame.
		worklists.getTable().getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new JComboBox<Object>(Helper.column("SELECT cod FROM driver ORDER BY cod"))));
		// The lines editor is passed worklist as the column that ties its rows to a worklist.
		add(worklists.withLines(new ListEditor("worklist_line", "document", "Document"), "worklist"));
	}

	public static IfrmEditWorklist newIFrame()
	{
		return new IfrmEditWorklist("Worklists");
	}
}
