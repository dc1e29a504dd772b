package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateE implements ActionListener {

	private SacheEditPanel panel;
	
	ActionDelegateE(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's regalComboActionPerformed method.
		panel.regalComboActionPerformed(e);
	}
}
