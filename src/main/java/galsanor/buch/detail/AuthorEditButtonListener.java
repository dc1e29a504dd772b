/*
 * Connects the author edit button to BookDetailPanel's static handler. It passes along the panel
 * given at construction, so each listener serves a single panel.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.editButtonActionPerformed and keeps no state of its own.
 */
final class AuthorEditButtonListener implements ActionListener 
{
	private BookDetailPanel panel;

	AuthorEditButtonListener(BookDetailPanel panel)
	{
		this.panel = panel;
	}

	@Override
    public final void actionPerformed(ActionEvent evt) 
	{
       BookDetailPanel.editButtonActionPerformed(panel, evt);
	}
}
