package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Interner ActionListener für einen Button in <code>CollectionSettingsPanel</code>. */
final class InternetSearchOpener implements ActionListener {

	/** Referenz auf das übergeordnete Panel <code>CollectionSettingsPanel</code>. */
	private CollectionSettingsPanel panel;

	/**
	 * Instanz erzeugen.
	 * @param p Referenz auf das übergeordnete Panel.
	 */
	InternetSearchOpener(final CollectionSettingsPanel p) {
		panel = p;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// Each click creates and shows a new dialog, using the controller of the panel given to
		// the constructor.
		IsbnSearchDialog d = new IsbnSearchDialog(panel.controller);
		d.setVisible(true);
	}
}
