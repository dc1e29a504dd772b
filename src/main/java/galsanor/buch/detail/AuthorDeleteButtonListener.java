/*
 * Connects the author delete button to BookDetailPanel's static handler. It passes along the panel
 * it was built with, so each instance is bound to one panel.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.deleteButtonActionPerformed and keeps no state of its own.
 */
final class AuthorDeleteButtonListener implements ActionListener
{
	private BookDetailPanel panel;
	
	AuthorDeleteButtonListener(BookDetailPanel panel)
	{
		this.panel = panel;
	}

	@Override
    public final void actionPerformed(ActionEvent evt)
	{
        BookDetailPanel.deleteButtonActionPerformed(panel, evt);
	}
}
