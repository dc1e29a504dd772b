/*
 * Adapts the subcategory button's action events to SacheEditPanel and keeps only the panel set at
 * construction.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubkategorieButtonListener implements ActionListener {
	
	private SacheEditPanel panel;

	SubkategorieButtonListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's subkategorieButtonActionPerformed method.
		panel.subkategorieButtonActionPerformed(e);
	}
}
