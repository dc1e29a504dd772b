package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateB implements ActionListener {

	private SacheEditPanel panel;
	
	ActionDelegateB(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes each button event unchanged to the panel's kategorieComboActionPerformed method.
		panel.kategorieComboActionPerformed(e);
	}
}
