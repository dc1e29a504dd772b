/*
 * When the button fires, opens the single selected row of the detail panel's table in the main
 * window's position tab. Any other selection count, or a row that does not map to data, does
 * nothing.
 */
package galsanor.forms.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import galsanor.app.MainFrame;

import tmtemplate.databox.DataboxZeile;

final class OpenRowListener implements ActionListener {
   private KontakteDetailPanel detailPanel;

   OpenRowListener(KontakteDetailPanel kontakteDetailPanel) {
      this.detailPanel = kontakteDetailPanel;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      int[] selectedRows = this.detailPanel.tabelle.getSelectedRows();
      if (selectedRows.length != 1) return;

      // The selected view index is turned into a data row through the detail panel's table model.
      DataboxZeile objNachIndex = this.detailPanel.tabellenModell.getObjNachIndex(selectedRows[0]);
      if (objNachIndex == null) return;

      MainFrame mainFrame = (MainFrame) this.detailPanel.controller.getGui();
      mainFrame.showPositionTab();
      mainFrame.getPositionTab().openTab(objNachIndex);
   }
}
