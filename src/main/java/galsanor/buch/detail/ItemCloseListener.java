package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.schrankComboActionPerformed and keeps no state.
 */
final class ItemCloseListener implements ActionListener
{
	private SacheEditPanel inner;

	ItemCloseListener(SacheEditPanel inner)
	{
		this.inner = inner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent evt)
	{
       inner.schrankComboActionPerformed(evt);
	}
}
