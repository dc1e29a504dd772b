/*
 * Callback placed in the ShelfInfoPanel config. openTab switches the main window to its position
 * tab and opens the given row there. The delete, refresh, rename and close callbacks have no
 * effect.
 */
package galsanor.location;

import java.awt.Component;

import galsanor.app.MainFrame;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;

final class TabOpener implements InterfaceOpenReiter {

    private ShelfInfoPanel panel;

    TabOpener(ShelfInfoPanel panel) {
        this.panel = panel;
    }

    public final void deleteObjGui(DataboxZeile objekt) {
    }

    public final void openTab(DataboxZeile objekt) {

        // Throws ClassCastException if the controller's window is not a MainFrame.
        final MainFrame main = (MainFrame) panel.gui.getGui();
        main.showPositionTab();
        main.getPositionTab().openTab(objekt);
    }

    @Override
    public final void refreshTabelle(DataboxZeile objekt) {
    }

    @Override
    public final void refreshTabName(Component panel1, String neuerName) {
    }

    @Override
    public final void tabClose(int index) {
    }
}
