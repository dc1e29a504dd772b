/*
 * Adapts kategorieCombo action events to SacheEditPanel and holds only the panel reference set at
 * construction.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KategorieComboListener implements ActionListener {

	private SacheEditPanel panel;
	
	KategorieComboListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each combo event unchanged to the panel's kategorieComboActionPerformed method.
		panel.kategorieComboActionPerformed(e);
	}
}
