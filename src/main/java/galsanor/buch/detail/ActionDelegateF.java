package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateF implements ActionListener {
	
	private SacheEditPanel panel;
	
	ActionDelegateF(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's kastenComboActionPerformed method.
		panel.kastenComboActionPerformed(e);
	}
}
