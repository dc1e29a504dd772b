/*
 * Stand-in for the application framework's tab-host interface (see README: stubs/).
 */
package tmtemplate.einstellungen.miListe;

import java.awt.Component;

import tmtemplate.databox.DataboxZeile;

public interface InterfaceOpenReiter
{
    void openTab(DataboxZeile row);

    void deleteObjGui(DataboxZeile row);

    void refreshTabName(Component panel, String text);

    void refreshTabelle(DataboxZeile row);

    void tabClose(int index);
}
