/*
 * Opens exactly one selected row of the author panel's linked table in the main window's position
 * tab. It ignores empty or multiple selections and rows the model cannot resolve, and it shows the
 * tab before opening the row.
 */
package galsanor.author;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import galsanor.app.MainFrame;

import tmtemplate.databox.DataboxZeile;

final class OpenTabListener implements ActionListener {

	private AutorenPanel owner;

	OpenTabListener(AutorenPanel pAdaptee){
		super();
		owner = pAdaptee;
	}

	@Override
	public final void actionPerformed(ActionEvent pE) {
		int[] indexe;

		indexe = owner.table.getSelectedRows();
		if (indexe.length!=1) return;

		DataboxZeile zeile = owner.tabellenModell.getObjNachIndex(indexe[0]);
		if (zeile==null) return;
		MainFrame gui = (MainFrame) owner.controller.getGui();
		gui.showPositionTab();
		gui.getPositionTab().openTab(zeile);

	}
}
