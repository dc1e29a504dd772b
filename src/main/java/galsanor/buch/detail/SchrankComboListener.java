/*
 * Binds schrankCombo action events to one SacheEditPanel, the one captured at construction; the
 * listener adds no logic of its own.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.schrankComboActionPerformed and keeps no state.
 */
final class SchrankComboListener implements ActionListener
{
	private SacheEditPanel panel;

	SchrankComboListener(SacheEditPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent evt)
	{
       panel.schrankComboActionPerformed(evt);
	}
}
