/*
 * Puts the row picked in the type dialog into typeCombo of one SacheEditPanel. Unlike
 * KategorieDialogListener, it starts no further update of the panel afterwards.
 */
package galsanor.buch.detail;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class TypDialogListener implements IListener {

	private SacheEditPanel panel;
	
	TypDialogListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void updateListener(Object obj) {
		// Expects a DataboxZeile, and any other object fails the cast. Column 2 selects the
		// typeCombo entry.
		DataboxZeile row = (DataboxZeile) obj;
		String kategorie = row.get(2);
		TmUtils.setComboItem(kategorie, panel.typeCombo);
	}
}
