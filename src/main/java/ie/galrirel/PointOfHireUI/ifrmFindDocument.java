/*
 * Searches documents of the process's type by account and opens the chosen one in a document
 * editor.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.common.BaseIFrame;
import ie.galrirel.common.QueryPanel;
import ie.jpoint.hire.BusinessProcess;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ifrmFindDocument extends BaseIFrame
{
	protected ifrmFindDocument(final BusinessProcess process)
	{
		super("Find " + process.title);
		// A null account matches every account, and documents with no lines show a null total.
		final QueryPanel documents = new QueryPanel("SELECT d.id, d.account, d.doc_date, SUM(l.amount) FROM document d LEFT JOIN document_line l ON l.document = d.id"
				+ " WHERE d.type = ? AND d.account LIKE COALESCE(?, '%') GROUP BY d.id, d.account, d.doc_date ORDER BY d.id", "Account", "No,Account,Date,Total").fixed(process.type);
		documents.addButton("Open", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				for (Object id : documents.selected(0))
				{
					// Only the first selected id is opened. The editor copies process.document
					// when it is built, so the shared process can be pointed elsewhere afterwards.
					process.document = (Integer) id;
					ifrmBusinessDocumentEditor.newIFrame(process).showMe();
					return;
				}
			}
		});
		add(documents);
	}

	public static ifrmFindDocument newIFrame(BusinessProcess process)
	{
		return new ifrmFindDocument(process);
	}
}
