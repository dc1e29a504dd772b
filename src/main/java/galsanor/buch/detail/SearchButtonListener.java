package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Interner Listener-Klasse für searchButton. */
final class SearchButtonListener implements ActionListener {

	/** Dialogfenster <code>IsbnSearchDialog</code>. */
	private IsbnSearchDialog owner;

	/**
	 * Instanz erzeugen.
	 * @param dialog Dialog, der den Listener initialisiert.
	 */
	SearchButtonListener(final IsbnSearchDialog dialog) {
		owner = dialog;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// Forwards the click to the dialog's handler. A null dialog given to the constructor fails
		// here.
		owner.searchButtonActionPerformed(e);
	}
}
