/*
 * Stand-in for the application framework's list-page interface (see README: stubs/).
 */
package tmtemplate.einstellungen.miListe;

import java.util.List;

import javax.swing.JPanel;

public interface InterfacePanelEinstellungen_Detail
{
    InterfacePanel_Edit getPanelEinstellung_Edit();

    JPanel getPanel();

    PanelEinstellungListeConfig getConfig();

    void setPanelTabelle(PanelEinstellungListe list);

    void showDataboxZeile(List selectedRows);
}
