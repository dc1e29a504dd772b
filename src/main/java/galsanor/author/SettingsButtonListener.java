package galsanor.author;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener registered on the author panel's settings button; it holds that panel and its handler
 * body is empty.
 */
final class SettingsButtonListener implements ActionListener {

	private AutorenPanel owner;

	SettingsButtonListener(AutorenPanel pAdaptee){
		super();
		owner = pAdaptee;
	}

	@Override
	public final void actionPerformed(ActionEvent pE) {

	}
}
