/*
 * Stand-in for the application framework's lookup-list page (see README: stubs/): a table whose
 * text is in field 2, edited with one text field.
 */
package tmtemplate.einstellungen;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.tmUtils.TmListeners;

public class PE_TAB_Dict_Combo_Detail implements InterfacePanelEinstellungen_Detail
{
    private final Controller controller;
    private final PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private final JPanel panel = new JPanel();

    public PE_TAB_Dict_Combo_Detail(Controller c, String title, int tabNr, int variante, String iconPath)
    {
        controller = c;
        config.setJtreeName(title);
        config.setJtreeIcon(iconPath);
        config.setTabelleNummer(tabNr);
        config.setTabellenVariante(variante);
        config.setFilter1Hide(false);
        config.setFilter2Hide(true);
        config.setMultiSelect(false);
        config.setPanelDetailHide(true);
        config.setFeldNoDel(2);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit()
    {
        return new BezeichnungPanel();
    }

    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    @Override
    public PanelEinstellungListeConfig getConfig()
    {
        return config;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe list)
    {
    }

    @Override
    public void showDataboxZeile(List selectedRows)
    {
    }

    /** The edit form: one text field for field 2. */
    private final class BezeichnungPanel extends JPanel implements InterfacePanel_Edit
    {
        private final JTextField feld = new JTextField(25);
        private DataboxZeile obj;

        BezeichnungPanel()
        {
            super(new FlowLayout(FlowLayout.LEFT));
            add(new JLabel(controller.s("bezeichnung")));
            add(feld);
        }

        @Override
        public String getPanelTitelNew()
        {
            return controller.s("anlegen");
        }

        @Override
        public String getPanelTitelEdit()
        {
            return controller.s("aendern");
        }

        @Override
        public void setObjToGui(DataboxZeile row)
        {
            obj = row;
            feld.setText(row == null ? "" : row.get(2));
        }

        @Override
        public void setGuiToObj(DataboxZeile target)
        {
            target.set(2, feld.getText().trim());
        }

        @Override
        public boolean sindEingabenKorrekt()
        {
            if (!feld.getText().trim().isEmpty())
                return true;
            controller.showFehler(controller.s("bezeichnung") + ": " + controller.s("darf_nicht_leer_sein"));
            return false;
        }

        @Override
        public JPanel getPanel()
        {
            return this;
        }

        @Override
        public boolean tabEscFragen()
        {
            return true;
        }

        @Override
        public String tabFrageTitle()
        {
            return "";
        }

        @Override
        public String tabFrageMess()
        {
            return "";
        }

        @Override
        public boolean tabEscClickSave()
        {
            return true;
        }

        @Override
        public void tabEscClickCancel()
        {
        }

        @Override
        public void tabClose(int index)
        {
        }

        @Override
        public void feldeGeaendert(int f)
        {
        }

        @Override
        public boolean isFormInitialisiert()
        {
            return true;
        }

        @Override
        public DataboxZeile getObj()
        {
            return obj;
        }

        @Override
        public void setEnterKeyListener(IListener listener)
        {
            TmListeners.initEnterListener(listener, feld);
        }
    }
}
