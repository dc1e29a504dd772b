/*
 * Adapts the category button's action events to SacheEditPanel and keeps only the panel set at
 * construction.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KategorieButtonListener implements ActionListener {

	private SacheEditPanel panel;

	KategorieButtonListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's kategorieButtonActionPerformed method.
		panel.kategorieButtonActionPerformed(e);
	}
}
