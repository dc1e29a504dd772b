/*
 * Copies a location row picked in a dialog into the six location combos of SacheEditPanel, from
 * building down to ordner. It sets each combo directly and leaves the panel's initialized flag
 * untouched. An object that is not a DataboxZeile fails the cast before any combo changes.
 */
package galsanor.buch.detail;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StandortDialogListener implements IListener {

	private SacheEditPanel panel;
	
	StandortDialogListener(SacheEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void updateListener(Object obj) {
		DataboxZeile row_in = (DataboxZeile) obj;
		// Columns 1 to 6 map in order onto the six combos, from gebaeudeCombo down to ordnerCombo;
		// column 0 is not read here.
		TmUtils.setComboItem(row_in.get(1), panel.gebaeudeCombo);
		TmUtils.setComboItem(row_in.get(2), panel.raumCombo);
		TmUtils.setComboItem(row_in.get(3), panel.schrankCombo);
		TmUtils.setComboItem(row_in.get(4), panel.regalCombo);
		TmUtils.setComboItem(row_in.get(5), panel.kastenCombo);
		TmUtils.setComboItem(row_in.get(6), panel.ordnerCombo);
	}
}
