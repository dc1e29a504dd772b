/*
 * Swing form with one labelled text field that edits the text in column 2 of a DataboxZeile, used
 * as an InterfacePanel_Edit. Text goes in through setObjToGui and back out through setGuiToObj.
 * Both use the same column index, so loading a row and saving it unchanged writes back the same
 * text. sindEingabenKorrekt decides whether the input may be saved and shows collected messages
 * through a FehlerMeldungController. setEnterKeyListener ties a caller's listener to the Enter key
 * in the field.
 */
package galsanor.einstellungen;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;

/**
 * Edit Panel für ein Feld (Bezeichnung).
 */
public final class BezeichnungEditPanel extends JPanel implements InterfacePanel_Edit {

    private Controller controller;
    
    private DataboxZeile datenZeile;
    
    private boolean initialisiert = false;

    private JLabel bezeichnungLabel;
    private JTextField bezeichnungFeld;

    public BezeichnungEditPanel(Controller controller) {
                
        this.bezeichnungFeld = new JTextField();
        this.bezeichnungLabel = new JLabel();

        bezeichnungFeld.setText("jTextField1");

        bezeichnungLabel.setText("Bezeichnung:");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // One row: the label at its preferred width, an unrelated-size gap, then the field. The
        // field prefers 288 px and may grow to Short.MAX_VALUE, so extra width goes to the field
        // alone.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(bezeichnungLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(bezeichnungFeld, GroupLayout.DEFAULT_SIZE, 288, Short.MAX_VALUE)
                                .addContainerGap())
        );
        // Label and field share a baseline. The bottom container gap can stretch, so extra height
        // collects below the row instead of enlarging the field.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(bezeichnungFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bezeichnungLabel))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        this.controller = controller;
        
        // Replaces the designer text jTextField1 with an empty field. datenZeile is still null at
        // this point, so clearFields does nothing more.
        this.clearFields();
        initialisiert = true;
    }    

    @Override
    public String getPanelTitelEdit() {
        // Both titles are whatever controller.s returns for its key, here aendern and below
        // anlegen.
        return this.controller.s("aendern");
    }
    
    @Override
    public String getPanelTitelNew() {
        return this.controller.s("anlegen");
    }
    
    /**
     * Blanks the field, then reloads column 2 if a row is held. With a row present, clearing
     * therefore resets to the row's value rather than leaving the field blank.
     */
    private void clearFields() {
        this.bezeichnungFeld.setText("");
        
        if (datenZeile != null) {
            this.setObjToGui(datenZeile);
        }
    }

    @Override
    public void setObjToGui(DataboxZeile zeile) {
        // A null row leaves the current text in place instead of blanking it.
        if (zeile == null) {
            return;
        }
        
        this.bezeichnungFeld.setText(zeile.get(2));
    }

    @Override
    public void setGuiToObj(DataboxZeile zeile) {
        // Precondition: zeile must not be null, or the set call throws NullPointerException. The
        // text is stored as typed, including any surrounding spaces.
        zeile.set(2, bezeichnungFeld.getText());
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // Each call uses a new collector. The method shows the collector's messages and returns
        // false when istFehlerhaft is true; otherwise it returns true.
        FehlerMeldungController fehlerController = new FehlerMeldungController(this.controller);
        if (this.bezeichnungFeld.getText().trim().isEmpty()) {
            // leere Bezeichnung wird derzeit nicht als Fehler gewertet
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
        return this.datenZeile;
    }

    @Override
    public void setEnterKeyListener(IListener listener) {
        // Pressing Enter in the description field reaches the listener through
        // TmListeners.initEnterListener.
        TmListeners.initEnterListener(listener, this.bezeichnungFeld);
    }
}
