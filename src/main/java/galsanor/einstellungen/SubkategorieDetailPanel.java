/*
 * Read-only detail view for subcategory rows in a settings list: two non-editable fields show
 * columns 0 and 1 of one DataboxZeile. The constructor keeps a category string, lays out and
 * blanks the fields, and fills a PanelEinstellungListeConfig. That config sets the tree name,
 * icon, table 613 in variant 0, hidden filters, single selection, and hides both the refresh
 * button and the detail area. showDataboxZeile shows the first row of a list or clears the fields.
 * getPanelEinstellung_Edit passes the category string on to each new SubkategorieEditPanel.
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

public final class SubkategorieDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
    private Controller controller;
    private PanelEinstellungListe panelTabelle;
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private DataboxZeile datenZeile;
    /**
     * Category string from the constructor. It is not shown here, only passed to each
     * SubkategorieEditPanel, where a non-empty value locks its category combo.
     */
    private String kategorie;
    private boolean initialisiert = false;
    private JLabel labelErstes;
    private JLabel labelZweites;

    /**
     * A null kategorie is stored as is; SubkategorieEditPanel later calls isEmpty on it in
     * setObjToGui.
     */
    public SubkategorieDetailPanel(Controller controller, String kategorie) {
        this.controller = controller;
        this.kategorie = kategorie;
        this.labelErstes = new JLabel();
        this.textErstes = new JTextField();
        this.labelZweites = new JLabel();
        this.textZweites = new JTextField();

        labelErstes.setText("jLabel1");
        textErstes.setEditable(false);
        textErstes.setText("jTextField1");

        labelZweites.setText("jLabel2");
        textZweites.setEditable(false);
        textZweites.setText("jTextField2");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Labels and fields form two rows in one leading column. textErstes prefers 616 px and may
        // grow to Short.MAX_VALUE.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(labelErstes)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(textErstes, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(labelZweites)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(textZweites)))
                                .addContainerGap())
        );
        // Each label sits on its field's baseline and a related gap separates the rows. The bottom
        // gap takes extra height.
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
        this.config.setJtreeName(this.controller.s("subkategorie"));
        this.config.setJtreeIcon("16_16/subkategorien16.png");
        // Table 613 in variant 0 is passed on as given. Both filters and multi-select are off and
        // the refresh button is hidden.
        this.config.setTabelleNummer(613);
        this.config.setTabellenVariante(0);
        this.config.setFilter1Hide(true);
        this.config.setFilter2Hide(true);
        this.config.setMultiSelect(false);
        this.config.setButtonRefreshHide(true);
        // Hides the detail area, a setting the status and contact panels leave unset.
        this.config.setPanelDetailHide(true); 

        initialisiert = true;
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // A new edit panel per call, each given the same kategorie string.
        return new SubkategorieEditPanel(this.controller, kategorie);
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
     * ClassCastException. Only the first row is shown. An empty list sets datenZeile to null and
     * blanks the fields.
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
