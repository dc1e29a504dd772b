package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.raumComboActionPerformed and keeps no state.
 */
final class ItemRemoveListener implements ActionListener
{
	private SacheEditPanel inner;
	
	ItemRemoveListener(SacheEditPanel inner)
	{
		this.inner = inner;
	}

	@Override
	public final void actionPerformed(ActionEvent ev)
	{
		inner.raumComboActionPerformed(ev);
	}
}
