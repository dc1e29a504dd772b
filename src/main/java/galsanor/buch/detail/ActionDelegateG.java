package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateG implements ActionListener {
	private SacheEditPanel panel;
	
	ActionDelegateG(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's ordnerComboActionPerformed method.
		panel.ordnerComboActionPerformed(e);
	}
}
