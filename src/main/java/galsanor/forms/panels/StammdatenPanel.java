/*
 * Edits a combo box, three name fields and birth date and birth place fields, and maps them to
 * indices of a DataboxZeile, with a photos area below. The constructor runs initComponents, stores
 * the controller, sets the border title and label texts from the controller, empties the fields
 * and prepares anredeCombo through Databox_Combobox. loadData builds a TmPanelFotos for the
 * customer uid into spacerPanel and, given a row, fills the fields; saveData writes them back and
 * passes the combo to Databox_Combobox. The mapping is 11 anredeCombo, 4 nameField, 5
 * vornameField, 6 zusatznameField, 7 geburtsortField, 8 geburtsdatumField, identical in both
 * methods.
 */
package galsanor.forms.panels;

import java.util.Arrays;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.tmUtils.TmUtils;

public final class StammdatenPanel extends javax.swing.JPanel {

    /**
     * Static, so each constructed instance overwrites the value seen by all readers; it holds the
     * controller's text for "allgemein" and is empty before the first construction.
     */
    public static String generalLabel = "";

    /**
     * true, wenn das Formular korrekt initialisiert wurde.
     */
    private boolean initialized = false;
    /**
     * Also needed by saveData, which passes it to Databox_Combobox.
     */
    private Controller c;

    /**
     * Creates new form StammdatenPanel
     * @param controller
     */
    public StammdatenPanel(Controller controller) {
        super();
        // Must run before any line below, since every component field is created there; the label
        // and border updates would otherwise hit null.
        initComponents();
        
        c = controller;

        // .....................................................................
        // Texte aus der Tabelle laden.
        generalLabel = c.s("allgemein");
        ((javax.swing.border.TitledBorder)stammdatenPanel.getBorder())
                .setTitle(c.s("stammdaten"));
        // Each label gets the controller's text plus a colon, so a returned "Anrede" becomes
        // "Anrede:".
        anredeLabel.setText (c.s("anrede") + ":");
        nameLabel.setText   (c.s("name1") + ":");
        vornameLabel.setText(c.s("name2") + ":");
        zusatznameLabel.setText(c.s("name3") + ":");
        geburtsdatumLabel.setText(c.s("geburtsdatum") + ":");
        geburtsortLabel.setText (c.s("geburtsort") + ":");
        
        // Clears the texts initComponents put into the fields, so a new panel, or one whose first
        // loadData gets a null row, shows empty fields.
        nameField.setText       ("");
        vornameField.setText    ("");
        zusatznameField.setText ("");
        geburtsortField.setText ("");
        geburtsdatumField.setText("");

        // .....................................................................
        // Kombo-Liste mit Anreden initialisieren
        // .....................................................................
        Databox_Combobox.initTabelleCombo
                (c, 642, 
                    0,
                    "1.02",
                    Arrays.asList("frau", "herr"));
        // Uses the same 642 and 0 as the initTabelleCombo call above and the
        // saveComboToDataboxLookup call in saveData, and the same 2 as the latter; keep these
        // arguments in step when changing any of them.
        Databox_Combobox.fillComboAusDatabox(c, anredeCombo, 
                642, 
                0,
                2);
        
        initialized = true;
    }

    /**
     * The photos component is built and integrated before the null check, so spacerPanel is filled
     * even for a null row; the fields then keep their current texts. Each call creates a new
     * TmPanelFotos.
     */
    public final void loadData(DataboxZeile zeile, int kundenUid) {
        // Formular initialisieren
        TmPanelFotos fotosPanel = new TmPanelFotos(c,
                kundenUid, 681, 
                0, false, 0, 0);
        fotosPanel.hideFilter();
        fotosPanel.integrateIn(spacerPanel);
        if (zeile == null) return;
        
        // Zeileninhalte abholen
        TmUtils.setComboItem(zeile.get(11), anredeCombo);
        // Index 7 goes to geburtsortField and 8 to geburtsdatumField, the reverse of their
        // left-to-right order on screen; any change here must be mirrored in saveData.
        nameField.setText(zeile.get(4));
        vornameField.setText(zeile.get(5));
        zusatznameField.setText(zeile.get(6));
        geburtsortField.setText(zeile.get(7));
        geburtsdatumField.setText(zeile.get(8));
    }

    /**
     * Precondition: zeile must not be null. Index 11 is written before the combo is handed to
     * saveComboToDataboxLookup.
     */
    public final void saveData(DataboxZeile zeile) {
        // Werte in Zeile schreiben.
        zeile.set(11,
                TmUtils.getComboValue(anredeCombo));
        
        // The combo is editable, so its current entry may be text the user typed rather than one
        // of the items filled in by the constructor.
        Databox_Combobox.saveComboToDataboxLookup(
                    c, anredeCombo, 
                    642, 
                    0,
                    2);
        
        // Same indices as in loadData; the texts are written without checks, so an empty field
        // stores an empty string.
        zeile.set(4, nameField.getText());
        zeile.set(5, vornameField.getText());
        zeile.set(6, zusatznameField.getText());
        zeile.set(7, geburtsortField.getText());
        zeile.set(8, geburtsdatumField.getText());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        stammdatenPanel = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        vornameLabel = new javax.swing.JLabel();
        zusatznameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        vornameField = new javax.swing.JTextField();
        zusatznameField = new javax.swing.JTextField();
        geburtsdatumLabel = new javax.swing.JLabel();
        geburtsdatumField = new javax.swing.JTextField();
        geburtsortLabel = new javax.swing.JLabel();
        geburtsortField = new javax.swing.JTextField();
        anredeLabel = new javax.swing.JLabel();
        anredeCombo = new javax.swing.JComboBox<>();
        spacerPanel = new javax.swing.JPanel();

        // The title and every label text set here are replaced in the constructor by the
        // controller's texts.
        stammdatenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Stammdaten"));

        nameLabel.setText("Name:");

        vornameLabel.setText("Vorname:");

        zusatznameLabel.setText("Zusatzname:");

        nameField.setText("jTextField1");

        vornameField.setText("jTextField2");

        zusatznameField.setText("jTextField3");

        geburtsdatumLabel.setText("Gebirtsdatum:");

        geburtsdatumField.setText("jTextField4");

        geburtsortLabel.setText("Geburtsort:");

        geburtsortField.setText("jTextField5");

        anredeLabel.setText("Anrede:");

        // Editable, so the user can type an entry that is not in the list.
        anredeCombo.setEditable(true);
        anredeCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout stammdatenPanelLayout = new javax.swing.GroupLayout(stammdatenPanel);
        stammdatenPanel.setLayout(stammdatenPanelLayout);
        // Two columns: labels right-aligned on the left, inputs on the right. geburtsdatumField is
        // fixed at 115 pixels with geburtsortLabel and a stretchable geburtsortField (preferred
        // 256) beside it, and anredeCombo is fixed at 200 with a stretchable gap after it so it
        // never widens.
        stammdatenPanelLayout.setHorizontalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(anredeLabel)
                    .addComponent(geburtsdatumLabel)
                    .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(zusatznameLabel)
                        .addComponent(vornameLabel, javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(nameLabel, javax.swing.GroupLayout.Alignment.TRAILING)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nameField)
                    .addComponent(vornameField)
                    .addComponent(zusatznameField)
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addComponent(geburtsdatumField, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(geburtsortLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(geburtsortField, javax.swing.GroupLayout.DEFAULT_SIZE, 256, Short.MAX_VALUE))
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addComponent(anredeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows from top to bottom are anredeCombo, nameField, vornameField, zusatznameField, then
        // geburtsdatumField with geburtsortField, each aligned on the text baseline. The -1 equals
        // GroupLayout.DEFAULT_SIZE, and the final gap can grow so extra height stays below the
        // last row.
        stammdatenPanelLayout.setVerticalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anredeLabel)
                    .addComponent(anredeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(vornameLabel)
                    .addComponent(vornameField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(zusatznameLabel)
                    .addComponent(zusatznameField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(geburtsdatumLabel)
                    .addComponent(geburtsdatumField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(geburtsortLabel)
                    .addComponent(geburtsortField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Holds no components here; loadData passes it to TmPanelFotos.integrateIn. Its gaps give
        // a preferred size of 582 by 199 that can stretch both ways.
        javax.swing.GroupLayout spacerPanelLayout = new javax.swing.GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        spacerPanelLayout.setHorizontalGroup(
            spacerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 582, Short.MAX_VALUE)
        );
        spacerPanelLayout.setVerticalGroup(
            spacerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 199, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(spacerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(stammdatenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // stammdatenPanel is held at its preferred height while spacerPanel takes all remaining
        // height; both span the full width set by the horizontal group above.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(stammdatenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(spacerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>

    // Variables declaration - do not modify
    private javax.swing.JComboBox<String> anredeCombo;
    private javax.swing.JLabel anredeLabel;
    private javax.swing.JTextField geburtsdatumField;
    private javax.swing.JLabel geburtsdatumLabel;
    private javax.swing.JTextField geburtsortField;
    private javax.swing.JLabel geburtsortLabel;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JPanel spacerPanel;
    private javax.swing.JPanel stammdatenPanel;
    private javax.swing.JTextField vornameField;
    private javax.swing.JLabel vornameLabel;
    private javax.swing.JTextField zusatznameField;
    private javax.swing.JLabel zusatznameLabel;
    // End of variables declaration
}
