/*
 * Adapts the type button's action events to SacheEditPanel and holds only the panel given at
 * construction.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TypButtonListener implements ActionListener {
	
	private SacheEditPanel panel;

	TypButtonListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's typeButtonActionPerformed method.
		panel.typeButtonActionPerformed(e);
	}
}
