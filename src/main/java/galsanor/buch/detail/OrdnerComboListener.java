/*
 * Adapts ordnerCombo action events to SacheEditPanel and holds only the panel given at
 * construction.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrdnerComboListener implements ActionListener {
	private SacheEditPanel panel;
	
	OrdnerComboListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each combo event unchanged to the panel's ordnerComboActionPerformed method.
		panel.ordnerComboActionPerformed(e);
	}
}
