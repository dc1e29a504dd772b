/*
 * Connects the path selection button to BookDetailPanel's static handler. It passes along the
 * panel it was created with.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.selectPathButtonActionPerformed and keeps no state.
 */
final class SelectPathButtonListener implements ActionListener
{
	private BookDetailPanel panel;

	SelectPathButtonListener(BookDetailPanel panel)
	{
		this.panel = panel;
	}

	@Override
    public final void actionPerformed(ActionEvent evt)
	{
		BookDetailPanel.selectPathButtonActionPerformed(panel, evt);
	}
}
