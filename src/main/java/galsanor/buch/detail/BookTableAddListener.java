package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.selectPathButtonActionPerformed and keeps no state.
 */
final class BookTableAddListener implements ActionListener
{
	private BookDetailPanel inner;

	BookTableAddListener(BookDetailPanel inner)
	{
		this.inner = inner;
	}

	@Override
    public final void actionPerformed(ActionEvent evt)
	{
		BookDetailPanel.selectPathButtonActionPerformed(inner, evt);
	}
}
