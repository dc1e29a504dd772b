package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to BookDetailPanel.settingsButtonActionPerformed and keeps no state of its own.
 */
final class BookTableEditListener implements ActionListener 
{
	private BookDetailPanel inner;
	
	BookTableEditListener(BookDetailPanel inner)
	{
		this.inner = inner;
	}

	@Override
    public final void actionPerformed(ActionEvent evt)
	{
       BookDetailPanel.settingsButtonActionPerformed(inner, evt);
	}
}
