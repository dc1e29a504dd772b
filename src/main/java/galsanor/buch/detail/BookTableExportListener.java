package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.addButtonActionPerformed and keeps no state of its own.
 */
final class BookTableExportListener implements ActionListener
{
	private BookDetailPanel inner;
	
	BookTableExportListener(BookDetailPanel inner)
	{
		this.inner = inner;
	}

	@Override
    public final void actionPerformed(ActionEvent evt) 
	{
       BookDetailPanel.addButtonActionPerformed(inner, evt);
	}
}
