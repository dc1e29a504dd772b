/*
 * Read-only detail view for contact rows in a settings list: two non-editable fields show columns
 * 0 and 1 of one DataboxZeile. The constructor lays out the fields and blanks them. It then fills
 * a PanelEinstellungListeConfig with the localized tree name, an icon, table 680 in variant 1, and
 * the filters and buttons to hide. getConfig hands out that config. showDataboxZeile keeps the
 * first row of a list and shows it or clears the fields. Editing goes to a new KontakteEditPanel.
 */
package galsanor.einstellungen;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import galsanor.forms.panels.KontakteEditPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public final class KontakteDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
    private Controller controller;
    private PanelEinstellungListe panelTabelle;
    /**
     * Created with the object so the constructor can fill it. getConfig returns this same instance
     * each time.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    /**
     * First row of the last list given to showDataboxZeile, or null if that list was empty.
     */
    private DataboxZeile datenZeile;
    private boolean initialisiert = false;
    private JLabel labelErstes;
    private JLabel labelZweites;

    public KontakteDetailPanel(Controller controller) {
        this.controller = controller;
        this.labelErstes = new JLabel();
        this.textErstes = new JTextField();
        this.labelZweites = new JLabel();
        this.textZweites = new JTextField();

        labelErstes.setText("jLabel1");
        // Both fields are display-only; the panel reads rows and never writes to them.
        textErstes.setEditable(false);
        textErstes.setText("jTextField1");

        labelZweites.setText("jLabel2");
        textZweites.setEditable(false);
        textZweites.setText("jTextField2");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Labels and fields form two rows in one leading column. textErstes prefers 616 px and may
        // grow to Short.MAX_VALUE as the panel widens.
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
        // gap takes up extra height.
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
        
        
        // Runs while datenZeile is still null, so it only blanks the designer placeholder texts.
        clearFields();
        
        // init Config
        this.config.setJtreeName(this.controller.s("kontakte"));
        this.config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
        // Table 680 in variant 1 is passed on as given. Filter 1 stays visible, unlike in the
        // status and subcategory panels. Filter 2 and the PDF, print, export and refresh buttons
        // are hidden.
        this.config.setTabelleNummer(680);
        this.config.setTabellenVariante(1);
        this.config.setFilter1Hide(false);
        this.config.setFilter2Hide(true);
        // Single selection, matching showDataboxZeile, which reads only the first list element.
        this.config.setMultiSelect(false);
        this.config.setButtonPDFHide(true);
        this.config.setButtonPrintHide(true);
        this.config.setButtonExportHide(true);
        this.config.setButtonRefreshHide(true);

        initialisiert = true;
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        // Returns a new edit panel on every call, with null for both further arguments, so no row
        // is handed over here.
        return new KontakteEditPanel(this.controller, null, null);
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
     * ClassCastException and a null list throws NullPointerException. Example: a list of two rows
     * shows only the first. An empty list sets datenZeile to null and blanks both fields.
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
