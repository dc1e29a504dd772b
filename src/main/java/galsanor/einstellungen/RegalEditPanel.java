/*
 * Edit form for one storage-location row, with six text fields plus read-only labels for the
 * created and changed timestamps. The host passes a DataboxZeile, or null for a new entry, to
 * setObjToGui, which fills the fields. setGuiToObj later writes the fields back into a row. The
 * two calls share objId, hinzugefuegtTs and geaendertTs, so setObjToGui must run first if the
 * written row is to receive the loaded id and stamps. Columns 1 to 6 hold the field texts, column
 * 7 the created stamp and column 8 the changed stamp.
 */
package galsanor.einstellungen;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmZeit;

public final class RegalEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    /**
     * Supplies every localized label text through s(key), the long time format for the timestamp
     * labels, and fresh ids through newDto().
     */
    private Controller controller;
    private DataboxZeile zeile;
    /**
     * Set to the construction time, replaced in setObjToGui when column 7 of the loaded row is
     * non-empty, and written back unchanged to column 7 by setGuiToObj.
     */
    private String hinzugefuegtTs;
    /**
     * Starts equal to hinzugefuegtTs and is replaced from column 8 on load; it only feeds the
     * display, since setGuiToObj computes column 8 on its own.
     */
    private String geaendertTs;
    /**
     * Becomes true only as the constructor's last step and is reported by isFormInitialisiert.
     */
    private boolean initialisiert = false;
    private InterfaceOpenReiter reiter;
    /**
     * Zero means no id is known, and setGuiToObj then leaves the target row's id as it is; any
     * other value is copied into the target row.
     */
    private int objId = 0;


    /**
     * Panel zum Anlegen und Bearbeiten eines Regals.
     *
     * @param controller
     */
    public RegalEditPanel(Controller controller) {
        // Must run before anything else, because it creates every label and field that the
        // following setText calls use.
        initComponents();

        this.controller = controller;

        /* Zeitstempel */
        hinzugefuegtTs = TmTimestamp.getCurTimeStamp();
        // Both stamps start from one reading of the clock, so a new entry shows the same created
        // and changed date and time.
        geaendertTs = hinzugefuegtTs;
        labelDatumHinzugefuegt.setText(TmDatum.getGuiDatumAusTS(this.controller, hinzugefuegtTs));
        labelZeitHinzugefuegt.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), hinzugefuegtTs));
        labelDatumGeaendert.setText(TmDatum.getGuiDatumAusTS(this.controller, geaendertTs));
        labelZeitGeaendert.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), geaendertTs));

        // Label texts come from the controller's string table, with a colon appended, replacing
        // the designer's placeholder captions.
        labelHinzugefuegt.setText(this.controller.s("hinzugefuegt") + ":");
        labelGeaendert.setText(this.controller.s("geaendert") + ":");
        
        /* Texte */
        labelGebaeude.setText(this.controller.s("gebaeude") + ":");
        labelRaum.setText(this.controller.s("raum") + ":");
        labelSchrank.setText(this.controller.s("schrank") + ":");
        labelRegal.setText(this.controller.s("regal") + ":");
        labelKasten.setText(this.controller.s("kasten") + ":");
        labelOrdner.setText(this.controller.s("ordner") + ":");
        
        //Alles leeren
        fieldGebaeude.setText("");
        // Clears the designer placeholder texts such as "jTextField2", so a new entry starts with
        // empty fields.
        fieldRaum.setText("");
        fieldSchrank.setText("");
        fieldRegal.setText("");
        fieldKasten.setText("");
        fieldOrdner.setText("");

        // Set only after all labels and fields are filled, so isFormInitialisiert reports false
        // while construction is still running.
        initialisiert = true;
    }


    /**
     * DIE LISTENER ZUORDNEN<br>
     *
     * @param listener
     */
    @Override
    public void setEnterKeyListener(IListener listener) {
        // The same listener is attached to all six fields, so Enter in any of them reaches it.
        TmListeners.initEnterListener(listener, fieldGebaeude);
        TmListeners.initEnterListener(listener, fieldRaum);
        TmListeners.initEnterListener(listener, fieldSchrank);
        TmListeners.initEnterListener(listener, fieldRegal);
        TmListeners.initEnterListener(listener, fieldKasten);
        TmListeners.initEnterListener(listener, fieldOrdner);
    }


    /**
     * Titel des Panels beim Bearbeiten.
     *
     */
    @Override
    public String getPanelTitelEdit() {
        return controller.s("aendern");
    }


    /**
     * Titel des Panels beim Anlegen.
     *
     */
    @Override
    public String getPanelTitelNew() {
        return controller.s("anlegen");
    }


    @Override
    public final void setObjToGui(DataboxZeile zeile) {
        this.zeile = zeile;

        // A null row means a new entry: only a fresh id is fetched from the controller, while the
        // construction-time stamps and the empty fields stay as they are.
        if(zeile == null)
        {
            this.objId = controller.newDto().getId();
            return;
        }

        this.objId = zeile.getId();

        // An empty column keeps the stamp already held, which is the construction time unless an
        // earlier load set it. So a row with an empty column 8 shows the construction time as its
        // changed date.
        if(!zeile.get(7).isEmpty()) hinzugefuegtTs = zeile.get(7);
        if(!zeile.get(8).isEmpty()) geaendertTs = zeile.get(8);

        // The labels are refreshed even if neither column replaced a stamp, which keeps them in
        // step with the fields.
        labelDatumHinzugefuegt.setText(TmDatum.getGuiDatumAusTS(controller, hinzugefuegtTs));
        labelZeitHinzugefuegt.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), hinzugefuegtTs));
        labelDatumGeaendert.setText(TmDatum.getGuiDatumAusTS(controller, geaendertTs));
        labelZeitGeaendert.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), geaendertTs));

        
        // Columns 1 to 6 map to the fields in their on-screen order; setGuiToObj uses the same
        // mapping, so both methods must change together.
        fieldGebaeude.setText(zeile.get(1));
        fieldRaum.setText(zeile.get(2));
        fieldSchrank.setText(zeile.get(3));
        fieldRegal.setText(zeile.get(4));
        fieldKasten.setText(zeile.get(5));
        fieldOrdner.setText(zeile.get(6));
    }


    @Override
    public final void setGuiToObj(DataboxZeile zeile) {
        // Only a known id overwrites the target row's id. After a load with a null row, objId
        // holds the id from newDto().
        if(this.objId != 0) zeile.setId(objId);

        // Column 7 receives whichever created stamp was loaded or generated at construction, not
        // the current time.
        zeile.set(7, hinzugefuegtTs);

        // Column 8 is read from the target row passed in, not from geaendertTs. If it is empty, it
        // gets the created stamp; if it holds any text, it gets the current time. For example, an
        // empty row gets column 8 equal to column 7, while a row with a stamp there gets a fresh
        // one.
        if(zeile.get(8).isEmpty()) {
            zeile.set(8, hinzugefuegtTs);
        } else {
            zeile.set(8, TmTimestamp.getCurTimeStamp());
        }

        // Writes the raw field texts without trimming, so leading and trailing spaces end up in
        // the row.
        zeile.set(1, fieldGebaeude.getText());
        zeile.set(2, fieldRaum.getText());
        zeile.set(3, fieldSchrank.getText());
        zeile.set(4, fieldRegal.getText());
        zeile.set(5, fieldKasten.getText());
        zeile.set(6, fieldOrdner.getText());
    }


    /**
     * Eingaben prüfen.
     * <p>
     * Bei Fehlern wird die Fehlermeldung angezeigt und false geliefert.
     */
    @Override
    public boolean sindEingabenKorrekt() {
        // The result comes only from this freshly created error controller. If it reports an
        // error, its message is shown and false is returned.
        FehlerMeldungController fehler = new FehlerMeldungController(controller);
        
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
        return false;
    }


    /**
     * 3 Methoden für Abfrage beim Abbrechen und Schließen des Panels.
     */
    @Override
    public final String tabFrageTitle() {
        // These texts are fixed German strings and do not go through controller.s, unlike the
        // labels built in the constructor.
        return "Bestätigung";
    }


    @Override
    public final String tabFrageMess() {
        return "Speichern?";
    }


    @Override
    public final boolean tabEscClickSave() {
        return true;
    }


    @Override
    public final void tabEscClickCancel() {}


    /**
     * TAB WIRD GESCHLOSSEN.<br>
     *
     * @param situation
     */
    @Override
    public final void tabClose(int situation) {
        //reiter wird in diesem Panel nie gesetzt
        throw new NullPointerException();
    }


    /**
     * Detailfeld wurde geändert.<br>
     *
     * @param feld
     */
    public final void feldeGeaendert(int feld) {

    }


    /**
     * Dieses Formular initialisiert?
     */
    @Override
    public boolean isFormInitialisiert() {
        return initialisiert;
    }


    @Override
    public final DataboxZeile getObj() {
        // Returns the row last handed to setObjToGui, which is null for a new entry; setGuiToObj
        // writes into its argument and does not change this field.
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

        // Designer code: every caption and text set here is a placeholder that the constructor
        // overwrites.
        labelGebaeude = new javax.swing.JLabel();
        labelRaum = new javax.swing.JLabel();
        labelSchrank = new javax.swing.JLabel();
        labelRegal = new javax.swing.JLabel();
        labelKasten = new javax.swing.JLabel();
        labelOrdner = new javax.swing.JLabel();
        fieldGebaeude = new javax.swing.JTextField();
        fieldRaum = new javax.swing.JTextField();
        fieldSchrank = new javax.swing.JTextField();
        fieldRegal = new javax.swing.JTextField();
        fieldKasten = new javax.swing.JTextField();
        fieldOrdner = new javax.swing.JTextField();
        labelHinzugefuegt = new javax.swing.JLabel();
        labelGeaendert = new javax.swing.JLabel();
        labelDatumHinzugefuegt = new javax.swing.JLabel();
        labelZeitHinzugefuegt = new javax.swing.JLabel();
        labelDatumGeaendert = new javax.swing.JLabel();
        labelZeitGeaendert = new javax.swing.JLabel();

        labelGebaeude.setText("Gebäude:");

        labelRaum.setText("jLabel2");

        labelSchrank.setText("jLabel3");

        labelRegal.setText("jLabel4");

        labelKasten.setText("jLabel5");

        labelOrdner.setText("jLabel6");

        fieldGebaeude.setText("jTextField1");

        fieldRaum.setText("jTextField2");

        fieldSchrank.setText("jTextField3");

        fieldRegal.setText("jTextField4");

        fieldKasten.setText("jTextField5");

        fieldOrdner.setText("jTextField6");

        labelHinzugefuegt.setText("jLabel7");

        labelGeaendert.setText("jLabel8");

        labelDatumHinzugefuegt.setText("jLabel9");

        labelZeitHinzugefuegt.setText("jLabel10");

        labelDatumGeaendert.setText("jLabel11");

        labelZeitGeaendert.setText("jLabel12");

        // Horizontally, the labels form one right-aligned column and the fields a second column.
        // The two date/time label pairs sit in that second column, with an 18-pixel gap between
        // date and time.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelGeaendert)
                    .addComponent(labelHinzugefuegt)
                    .addComponent(labelOrdner)
                    .addComponent(labelKasten)
                    .addComponent(labelRegal)
                    .addComponent(labelSchrank)
                    .addComponent(labelRaum)
                    .addComponent(labelGebaeude))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(fieldGebaeude)
                    .addComponent(fieldRaum)
                    .addComponent(fieldSchrank)
                    .addComponent(fieldRegal)
                    .addComponent(fieldKasten)
                    .addComponent(fieldOrdner)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(labelDatumHinzugefuegt)
                                .addGap(18, 18, 18)
                                .addComponent(labelZeitHinzugefuegt))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(labelDatumGeaendert)
                                .addGap(18, 18, 18)
                                .addComponent(labelZeitGeaendert)))
                        .addGap(0, 296, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, the created and changed rows come first, followed by the six label/field
        // rows, each aligned on its text baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelHinzugefuegt)
                    .addComponent(labelDatumHinzugefuegt)
                    .addComponent(labelZeitHinzugefuegt))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelGeaendert)
                    .addComponent(labelDatumGeaendert)
                    .addComponent(labelZeitGeaendert))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelGebaeude)
                    .addComponent(fieldGebaeude, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelRaum)
                    .addComponent(fieldRaum, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelSchrank)
                    .addComponent(fieldSchrank, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelRegal)
                    .addComponent(fieldRegal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelKasten)
                    .addComponent(fieldKasten, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelOrdner)
                    .addComponent(fieldOrdner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField fieldGebaeude;
    /**
     * Designer-declared components; they are created only in initComponents, so they are null
     * until the constructor has called it.
     */
    private javax.swing.JTextField fieldKasten;
    private javax.swing.JTextField fieldOrdner;
    private javax.swing.JTextField fieldRaum;
    private javax.swing.JTextField fieldRegal;
    private javax.swing.JTextField fieldSchrank;
    private javax.swing.JLabel labelDatumGeaendert;
    private javax.swing.JLabel labelDatumHinzugefuegt;
    private javax.swing.JLabel labelGebaeude;
    private javax.swing.JLabel labelGeaendert;
    private javax.swing.JLabel labelHinzugefuegt;
    private javax.swing.JLabel labelKasten;
    private javax.swing.JLabel labelOrdner;
    private javax.swing.JLabel labelRaum;
    private javax.swing.JLabel labelRegal;
    private javax.swing.JLabel labelSchrank;
    private javax.swing.JLabel labelZeitGeaendert;
    private javax.swing.JLabel labelZeitHinzugefuegt;
    // End of variables declaration//GEN-END:variables

}
