/*
 * Stand-in for the application framework's settings-page interface (see README: stubs/).
 */
package tmtemplate.einstellungen;

import java.awt.Dimension;

import javax.swing.JPanel;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

public interface InterfaceEinstellungPanel
{
    void refreshForm();

    JPanel getPanel();

    String getPanelIconName();

    String getTitle();

    JPanel getDetailPanel();

    Object getCurrentEintrag();

    Dimension getDialogSize();

    int save();

    void setFocusToFilter();

    void setmDialog(DialogEinstellungenDict d);
}
