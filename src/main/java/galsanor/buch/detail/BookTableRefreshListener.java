package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.deleteButtonActionPerformed and keeps no state of its own.
 */
final class BookTableRefreshListener implements ActionListener
{
	private BookDetailPanel inner;
	
	BookTableRefreshListener(BookDetailPanel inner)
	{
		this.inner = inner;
	}

	@Override
    public final void actionPerformed(ActionEvent evt)
	{
        BookDetailPanel.deleteButtonActionPerformed(inner, evt);
	}
}
