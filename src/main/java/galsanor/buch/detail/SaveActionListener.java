/*
 * Handles the save button of a BookEditPanel through its package-private fields, using the same
 * validate, write and add-or-update steps as the panel's own save.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;

final class SaveActionListener implements ActionListener {
	
	private BookEditPanel panel;
	
	SaveActionListener(BookEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!panel.sindEingabenKorrekt()) {
			return;
		}
		// The wait cursor is set only after validation passes, so an early return leaves the
		// cursor unchanged.
		panel.controller.setCursorWait();

		if (panel.row == null) {
			DataboxZeile addRow = panel.controller.newDto();
			panel.setGuiToObj(addRow);
			panel.controller.getData().add(panel.rowPosition, addRow);
			// Keeping the added row turns later saves into updates instead of repeated adds.
			panel.row = addRow;
		} else {
			panel.setGuiToObj(panel.row);
			panel.controller.getData().updateTabelle(panel.rowPosition, panel.row);
		}
		panel.tabOpener.refreshTabelle(null);
		panel.jButtonSave.setEnabled(false);
		panel.controller.setCursorDefault();
        panel.refreshTabColors(); // Reiter umfärben nach Speichern
	}
}
