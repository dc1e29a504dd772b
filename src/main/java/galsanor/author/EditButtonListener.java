/*
 * Listener registered on the author panel's edit button; it holds that panel and its handler body
 * is empty.
 */
package galsanor.author;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditButtonListener implements ActionListener {

	private AutorenPanel owner;

	EditButtonListener(AutorenPanel pAdaptee){
		super();
		owner = pAdaptee;
	}

	@Override
	public final void actionPerformed(ActionEvent pE) {}
}
