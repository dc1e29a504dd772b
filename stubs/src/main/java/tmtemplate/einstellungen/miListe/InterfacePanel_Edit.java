/*
 * Stand-in for the application framework's edit-form interface (see README: stubs/).
 */
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

public interface InterfacePanel_Edit
{
    String getPanelTitelNew();

    String getPanelTitelEdit();

    void setObjToGui(DataboxZeile row);

    void setGuiToObj(DataboxZeile target);

    boolean sindEingabenKorrekt();

    JPanel getPanel();

    boolean tabEscFragen();

    String tabFrageTitle();

    String tabFrageMess();

    boolean tabEscClickSave();

    void tabEscClickCancel();

    void tabClose(int index);

    void feldeGeaendert(int feld);

    boolean isFormInitialisiert();

    DataboxZeile getObj();

    void setEnterKeyListener(IListener listener);
}
