/*
 * Receives the row picked in the category dialog, selects its column 2 text in kategorieCombo and
 * then calls updateSubkategorien. An object that is not a DataboxZeile fails the cast before
 * anything changes.
 */
package galsanor.buch.detail;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class KategorieDialogListener implements IListener {

	private SacheEditPanel panel;
	
	KategorieDialogListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void updateListener(Object obj) {
		DataboxZeile dto = (DataboxZeile) obj;
		String kategorie = dto.get(2);
		TmUtils.setComboItem(kategorie, panel.kategorieCombo);

		// Runs after kategorieCombo is set, so updateSubkategorien sees the new category.
		panel.updateSubkategorien();
	}
}
