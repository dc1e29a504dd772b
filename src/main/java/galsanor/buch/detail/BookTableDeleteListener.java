package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.editButtonActionPerformed and keeps no state of its own.
 */
final class BookTableDeleteListener implements ActionListener 
{
	private BookDetailPanel inner;

	BookTableDeleteListener(BookDetailPanel inner)
	{
		this.inner = inner;
	}

	@Override
    public final void actionPerformed(ActionEvent evt) 
	{
       BookDetailPanel.editButtonActionPerformed(inner, evt);
	}
}
