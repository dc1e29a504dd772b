/*
 * Edit form for a type row: one text field for column 2 and a checkbox for the "J"/"N" flag in
 * column 3. setObjToGui fills both from a row, and setGuiToObj writes them back using the same
 * columns and flag values. The constructor sets localized captions, clears the inputs and marks
 * the form as initialised.
 */
package galsanor.einstellungen;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;

public final class TypenEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    /**
     * Provides the localized captions through s(key) and is handed to the error controller during
     * validation.
     */
    private Controller controller;
    private DataboxZeile zeile;
    private boolean initialisiert = false;


    /**
     * Panel zum Anlegen und Bearbeiten eines Typs.
     *
     * @param controller
     */
    public TypenEditPanel(Controller controller) {
        // Creates the field, label and checkbox before the captions and default values below are
        // applied to them.
        initComponents();

        this.controller = controller;

        // The designer captions are replaced by texts from the controller's string table; the
        // label gets a colon appended.
        labelBezeichnung.setText(this.controller.s("bezeichnung") + ":");
        standardCheckBox.setText(this.controller.s("standard"));
                
        //Alles leeren
        fieldBezeichnung.setText("");
        // The cleared field and unchecked box are the state a new entry starts with, and
        // setObjToGui leaves that state alone when given null.
        standardCheckBox.setSelected(false);
        
        //Befüllen
        if(zeile != null) setObjToGui(zeile);

        initialisiert = true;
    }


    /**
     * DIE LISTENER ZUORDNEN<br>
     *
     * @param listener
     */
    @Override
    public void setEnterKeyListener(IListener listener) {
        // Enter in the description field reaches the given listener; the checkbox gets no Enter
        // listener.
        TmListeners.initEnterListener(listener, fieldBezeichnung);
    }


    /**
     * Titel des Panels beim Bearbeiten.
     *
     */
    @Override
    public String getPanelTitelEdit() {
        return "";
    }


    /**
     * Titel des Panels beim Anlegen.
     *
     */
    @Override
    public String getPanelTitelNew() {
        return "";
    }


    @Override
    public final void setObjToGui(DataboxZeile zeile) {
        // A null row returns at once, so the cleared defaults from the constructor stay visible.
        if(zeile == null) return;
        
        fieldBezeichnung.setText(zeile.get(2));
        
        // Only the exact string "J" checks the box. Any other value, such as "j", "N" or an empty
        // string, leaves it unchecked.
        if(zeile.get(3).equals("J")) {
            standardCheckBox.setSelected(true);
        } else {
            standardCheckBox.setSelected(false);
        }
    }


    @Override
    public final void setGuiToObj(DataboxZeile zeile) {
        // Stores the text as typed, without trimming.
        zeile.set(2, fieldBezeichnung.getText());
        
        // Writes "J" or "N", the same values setObjToGui tests, so a save followed by a load keeps
        // the checkbox state.
        if(standardCheckBox.isSelected()) {
            zeile.set(3, "J");
        } else {
            zeile.set(3, "N");
        }
    }


    /**
     * Eingaben prüfen.
     * <p>
     * Bei Fehlern wird die Fehlermeldung angezeigt und false geliefert.
     */
    @Override
    public boolean sindEingabenKorrekt() {
        // The return value depends only on what this error controller reports. If it reports an
        // error, its message is shown and false is returned.
        FehlerMeldungController fehler = new FehlerMeldungController(controller);
        
        if(fieldBezeichnung.getText().trim().isEmpty())
        {
        }
        if(standardCheckBox.isSelected())
        {
        }
        
        if(fehler.istFehlerhaft()) {
            fehler.showFehlermeldung();
            return false;
        }
        
        return true;
    }


    @Override
    public final JPanel getPanel() {
        return this;
    }


    @Override
    public final boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public final String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public final String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public final boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public final void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public final void tabClose(int situation) {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    public final void feldeGeaendert(int feld) {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public final DataboxZeile getObj() {
        return zeile;
    }


    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Designer code: the placeholder text and captions set here are replaced or cleared by the
        // constructor.
        fieldBezeichnung = new javax.swing.JTextField();
        labelBezeichnung = new javax.swing.JLabel();
        standardCheckBox = new javax.swing.JCheckBox();

        fieldBezeichnung.setText("jTextField1");

        labelBezeichnung.setText("Bezeichnung:");

        standardCheckBox.setText("Als Standard verwenden");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The label sits on the left; the text field and the checkbox share the right column, with
        // the checkbox placed below the field.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelBezeichnung)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(standardCheckBox)
                        .addGap(0, 119, Short.MAX_VALUE))
                    .addComponent(fieldBezeichnung))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(fieldBezeichnung, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelBezeichnung))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(standardCheckBox)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField fieldBezeichnung;
    private javax.swing.JLabel labelBezeichnung;
    private javax.swing.JCheckBox standardCheckBox;
    // End of variables declaration//GEN-END:variables

}
