/*
 * Read-only detail view for status rows in a settings list: two non-editable fields show columns 0
 * and 1 of one DataboxZeile. The constructor lays out the fields and blanks them. It then fills a
 * PanelEinstellungListeConfig with the localized tree name, an icon, table 611 in variant 0, and
 * the filters, selection mode and refresh button setting. getConfig hands out that config.
 * showDataboxZeile shows the first row of a list or clears the fields. Editing goes to a new
 * BezeichnungEditPanel.
 */
package galsanor.einstellungen;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public final class StatusDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
    private Controller controller;
    private PanelEinstellungListe panelTabelle;
    /**
     * Created with the object so the constructor can fill it. getConfig returns this same
     * instance.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    /**
     * First row of the last list passed to showDataboxZeile, or null after an empty list.
     */
    private DataboxZeile datenZeile;
    private boolean initialisiert = false;
    private JLabel labelErstes;
    private JLabel labelZweites;

    public StatusDetailPanel(Controller controller) {
        this.controller = controller;
        this.labelErstes = new JLabel();
        this.textErstes = new JTextField();
        this.labelZweites = new JLabel();
        this.textZweites = new JTextField();

        // The first label's caption is a fixed string here rather than one looked up through the
        // controller.
        labelErstes.setText("Bezeichnung:");
        textErstes.setEditable(false);
        textErstes.setText("jTextField1");

        labelZweites.setText("jLabel2");
        textZweites.setEditable(false);
        textZweites.setText("jTextField2");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both label-field rows share one leading column. textErstes prefers 581 px and may grow
        // to Short.MAX_VALUE as the panel widens.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(labelErstes)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(textErstes, GroupLayout.DEFAULT_SIZE, 581, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(labelZweites)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(textZweites)))
                                .addContainerGap())
        );
        // Each label sits on its field's baseline and a related gap separates the rows. The bottom
        // gap absorbs extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelErstes)
                                        .addComponent(textErstes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelZweites)
                                        .addComponent(textZweites, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        
        // datenZeile is still null here, so this only blanks the designer texts.
        clearFields();
        
        // init Config
        this.config.setJtreeName(this.controller.s("status"));
        this.config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
        // Table 611 in variant 0 is passed on as given. Both filters and multi-select are off and
        // the refresh button is hidden. The PDF, print and export settings are left untouched
        // here.
        this.config.setTabelleNummer(611);
        this.config.setTabellenVariante(0);
        this.config.setFilter1Hide(true);
        this.config.setFilter2Hide(true);
        this.config.setMultiSelect(false);
        this.config.setButtonRefreshHide(true);

        initialisiert = true;
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Each call returns a new BezeichnungEditPanel with only the controller.
        return new BezeichnungEditPanel(this.controller);
    }

    //<editor-fold defaultstate="collapsed" desc="Code der vom Designer generiert wurde">
    private javax.swing.JTextField textErstes;
    private javax.swing.JTextField textZweites;
    
    
    //</editor-fold>

    private void clearFields() {
        // Blanks both fields, then refills them from datenZeile if one is held.
        textErstes.setText("");
        textZweites.setText("");

        if (datenZeile != null) {
            this.fillFields(datenZeile);
        }
    }

    private void fillFields(DataboxZeile zeile) {
        if (zeile == null) {
            return;
        }

        // Column 0 fills the first field and column 1 the second.
        this.textErstes.setText(zeile.get(0));
        this.textZweites.setText(zeile.get(1));
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }

    @Override
    public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
        this.panelTabelle = panelTabelle;
    }

    /**
     * Element 0 of the raw List is cast to DataboxZeile, so another element type throws
     * ClassCastException. Only the first row of a longer list is shown. An empty list sets
     * datenZeile to null and the fields are blanked.
     */
    @Override
    public void showDataboxZeile(List list) {
        // hole Datenzeile
        if (list.isEmpty()) {
            this.datenZeile = null;
        } else {
            this.datenZeile = (DataboxZeile) list.get(0); // ACHTUNG HIER WIEDER MIT CAST
        }

        // Bezeichnung in die Textfelder eintragen
        if (datenZeile == null) {
            clearFields();
        } else {
            this.fillFields(datenZeile);
        }
    }
}
