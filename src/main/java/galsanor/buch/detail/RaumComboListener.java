/*
 * Binds raumCombo action events to the panel captured at construction, one instance for each
 * panel.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.raumComboActionPerformed and keeps no state.
 */
final class RaumComboListener implements ActionListener
{
	private SacheEditPanel panel;
	
	RaumComboListener(SacheEditPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev)
	{
		panel.raumComboActionPerformed(ev);
	}
}
