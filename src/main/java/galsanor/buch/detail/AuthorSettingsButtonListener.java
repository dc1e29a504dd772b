/*
 * Connects the author settings button to BookDetailPanel's static handler. It passes along the
 * stored panel, so each instance is bound to the one panel that created it.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.settingsButtonActionPerformed and keeps no state of its own.
 */
final class AuthorSettingsButtonListener implements ActionListener 
{
	private BookDetailPanel panel;
	
	AuthorSettingsButtonListener(BookDetailPanel panel)
	{
		this.panel = panel;
	}

	@Override
    public final void actionPerformed(ActionEvent evt)
	{
       BookDetailPanel.settingsButtonActionPerformed(panel, evt);
	}
}
