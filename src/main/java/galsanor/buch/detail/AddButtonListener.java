package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Interner Listener-Klasse für addButton. */
final class AddButtonListener implements ActionListener {

	/** Dialogfenster <code>IsbnSearchDialog</code>. */
	private IsbnSearchDialog owner;

	/**
	 * Instanz erzeugen.
	 * @param dialog Dialog, der den Listener initialisiert.
	 */
	AddButtonListener(final IsbnSearchDialog dialog) {
		owner = dialog;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// Forwards the click to the dialog's handler. The dialog given to the constructor must not
		// be null.
		owner.addButtonActionPerformed(e);
	}
}
