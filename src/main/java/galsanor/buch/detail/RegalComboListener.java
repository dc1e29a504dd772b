/*
 * Adapts regalCombo action events to SacheEditPanel and holds only the panel reference set at
 * construction.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RegalComboListener implements ActionListener {

	private SacheEditPanel panel;
	
	RegalComboListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each combo event unchanged to the panel's regalComboActionPerformed method.
		panel.regalComboActionPerformed(e);
	}
}
