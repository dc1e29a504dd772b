/*
 * Connects the author add button to BookDetailPanel's static handler. It passes along the panel
 * captured at construction, so each listener instance serves exactly one panel.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.addButtonActionPerformed and keeps no state of its own.
 */
final class AuthorAddButtonListener implements ActionListener
{
	private BookDetailPanel panel;
	
	AuthorAddButtonListener(BookDetailPanel panel)
	{
		this.panel = panel;
	}

	@Override
    public final void actionPerformed(ActionEvent evt) 
	{
       BookDetailPanel.addButtonActionPerformed(panel, evt);
	}
}
