/*
 * Puts the row picked in the subcategory dialog into subkategorieCombo of one SacheEditPanel.
 * Unlike KategorieDialogListener, it starts no further update of the panel.
 */
package galsanor.buch.detail;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class SubkategorieDialogListener implements IListener {

	private SacheEditPanel panel;
	
	SubkategorieDialogListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void updateListener(Object obj) {
		DataboxZeile row = (DataboxZeile) obj;
		// Reads column 4 into subkategorieCombo; any object other than a DataboxZeile fails the
		// cast.
		String subkategorie = row.get(4);
		TmUtils.setComboItem(subkategorie, panel.subkategorieCombo);
	}
}
