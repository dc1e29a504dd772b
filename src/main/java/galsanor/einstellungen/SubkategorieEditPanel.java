/*
 * Swing form that edits a category choice and a subcategory text, stored in columns 2 and 4 of a
 * DataboxZeile, for use as an InterfacePanel_Edit. The constructor builds the layout, then sets
 * localized labels from the controller and fills the category combo from a databox. setObjToGui
 * first applies the preset category, locking the combo when that string is non-empty, and then
 * loads the row's values. setGuiToObj writes both back. sindEingabenKorrekt gates saving through a
 * FehlerMeldungController, and Enter in the subcategory field reaches a caller's listener.
 */
package galsanor.einstellungen;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

/**
 * Edit Panel für Kategorie und Subkategorie.
 */
public final class SubkategorieEditPanel extends JPanel implements InterfacePanel_Edit {

    private Controller controller;
    
    private DataboxZeile datenZeile;
    
    private boolean initialisiert = false;
    
    /**
     * Preset category. A non-empty value locks the combo to it in setObjToGui; an empty one leaves
     * the combo free. It must not be null when setObjToGui runs, since isEmpty is called on it.
     */
    private String kategorie;

    public SubkategorieEditPanel(Controller controller, String kategorie) {
        this.textSubkategorie = new JTextField();
        this.labelKategorie = new JLabel();
        this.labelSubkategorie = new JLabel();
        this.kategorieCombo = new JComboBox<>();

        textSubkategorie.setText("jTextField1");

        labelKategorie.setText("Kategorie:");

        labelSubkategorie.setText("Subkategorie:");

        // Placeholder model, replaced when the constructor fills the combo from the databox.
        kategorieCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Labels are right-aligned in one column so their colons line up. Combo and text field
        // share the next column: the field prefers 284 px, the combo has minimum width 0, and both
        // may grow to Short.MAX_VALUE.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(labelSubkategorie)
                                        .addComponent(labelKategorie))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(textSubkategorie, GroupLayout.DEFAULT_SIZE, 284, Short.MAX_VALUE)
                                        .addComponent(kategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        // Category row above subcategory row, each on a shared baseline. The bottom gap absorbs
        // extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelKategorie)
                                        .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelSubkategorie)
                                        .addComponent(textSubkategorie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        // The controller is stored before the label texts and the combo fill below, both of which
        // call into it.
        this.controller = controller;
        this.kategorie = kategorie;

        // Overrides the fixed designer captions with the controller's texts plus a colon.
        labelKategorie.setText(controller.s("kategorie") + ":");
        labelSubkategorie.setText(controller.s("subkategorie") + ":");
        textSubkategorie.setText("");
        
        // Fills the combo from databox 612 with arguments 0 and 2. It must run before any
        // setObjToGui call so that there are items to select.
        Databox_Combobox.fillComboAusDatabox(this.controller, this.kategorieCombo, 612, 0, 2);
        
        // datenZeile is still null here, so this only blanks the text field; the category lock
        // waits for setObjToGui.
        this.clearFields();
        initialisiert = true;
    }    
    
    //<editor-fold defaultstate="collapsed" desc="Code der vom Designer generiert wurde">
    
    private javax.swing.JComboBox kategorieCombo;
    private javax.swing.JLabel labelKategorie;
    private javax.swing.JLabel labelSubkategorie;
    private javax.swing.JTextField textSubkategorie;
    
    //</editor-fold>    
    
    @Override
    public String getPanelTitelEdit() {
        // Both titles are empty strings here, where BezeichnungEditPanel looks them up through the
        // controller.
        return "";
    }
    
    @Override
    public String getPanelTitelNew() {
        return "";
    }
    
    private void clearFields() {
        // Blanks the text, then reloads from datenZeile through setObjToGui if a row is held.
        this.textSubkategorie.setText("");
        
        if (datenZeile != null) {
            this.setObjToGui(datenZeile);
        }
    }

    @Override
    public void setObjToGui(DataboxZeile zeile) {
        // The lock runs before the null check, so even setObjToGui(null) disables the combo and
        // applies kategorie. With a row, column 2 is applied afterwards. Example: kategorie A and
        // row value B leave the combo disabled, with B applied last.
        if (!this.kategorie.isEmpty()) {
            this.kategorieCombo.setEnabled(false);
            TmUtils.setComboItem(this.kategorie, kategorieCombo);
        }
        
        if (zeile == null) {
            return;
        }
        
        // Column 2 holds the category and column 4 the subcategory text, the indices setGuiToObj
        // writes.
        TmUtils.setComboItem(zeile.get(2), kategorieCombo);
        this.textSubkategorie.setText(zeile.get(4));
    }

    @Override
    public void setGuiToObj(DataboxZeile zeile) {
        // Column 2 gets the combo value and column 4 the text. A null row throws
        // NullPointerException.
        zeile.set(2, TmUtils.getComboValue(this.kategorieCombo));
        zeile.set(4, textSubkategorie.getText());
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Each call uses a new collector. The method shows its messages and returns false when
        // istFehlerhaft is true; otherwise it returns true.
        FehlerMeldungController fehlerController = new FehlerMeldungController(this.controller);
        if (this.textSubkategorie.getText().trim().isEmpty()) {
            // leere Subkategorie wird derzeit nicht als Fehler gewertet
        }        
        
        if (fehlerController.istFehlerhaft()) {
            fehlerController.showFehlermeldung();
            return false;
        }
        
        return true;
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void feldeGeaendert(int idFeld) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabClose(int idErgebnis) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        // Returns the held row field as it stands.
        return this.datenZeile;
    }

    @Override
    public void setEnterKeyListener(IListener listener) {
        // Pressing Enter in the subcategory text field reaches the listener through
        // TmListeners.initEnterListener.
        TmListeners.initEnterListener(listener, this.textSubkategorie);
    }
}
